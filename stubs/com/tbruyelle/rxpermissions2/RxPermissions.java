// Stand-in for RxPermissions (library not served): asks for Android runtime permissions and reports
// the answers as RxJava 2 Observables. Permissions already held (Context.checkSelfPermission) are
// reported at once; the rest are asked for through Activity.requestPermissions from a headless
// fragment, and reported when the system answers.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class RxPermissions {

	private static final String TAG = "RxPermissionsFragment";
	private final Activity mActivity;

	public RxPermissions(Activity activity) {
		mActivity = activity;
	}

	private boolean isGranted(String permission) {
		return mActivity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}

	/** 一个结果：所有权限都已得到时为 true。 */
	public Observable<Boolean> request(final String... permissions) {
		return requestEach(permissions).toList().map(new Function<List<Permission>, Boolean>() {
			@Override
			public Boolean apply(List<Permission> answers) {
				for (Permission p : answers) {
					if (!p.granted) {
						return false;
					}
				}
				return true;
			}
		}).toObservable();
	}

	/** 每个权限一个结果。 */
	public Observable<Permission> requestEach(final String... permissions) {
		return Observable.create(new ObservableOnSubscribe<Permission>() {
			@Override
			public void subscribe(ObservableEmitter<Permission> emitter) {
				List<String> missing = new ArrayList<String>();
				for (String permission : permissions) {
					if (!isGranted(permission)) {
						missing.add(permission);
					}
				}
				if (missing.isEmpty()) {
					for (String permission : permissions) {
						emitter.onNext(new Permission(permission, true, false));
					}
					emitter.onComplete();
					return;
				}
				RequestFragment fragment = new RequestFragment();
				fragment.permissions = permissions;
				fragment.missing = missing.toArray(new String[missing.size()]);
				fragment.emitter = emitter;
				FragmentManager fm = mActivity.getFragmentManager();
				fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
			}
		});
	}

	/** 无界面的 Fragment：发出请求并接收系统的答复。 */
	public static class RequestFragment extends Fragment {
		String[] permissions;
		String[] missing;
		ObservableEmitter<Permission> emitter;

		@Override
		public void onCreate(android.os.Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			if (missing == null) {
				getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
				return;
			}
			requestPermissions(missing, 42);
		}

		@Override
		public void onRequestPermissionsResult(int requestCode, String[] names, int[] grantResults) {
			Activity activity = getActivity();
			for (String permission : permissions) {
				boolean granted = activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
				for (int i = 0; i < names.length; i++) {
					if (names[i].equals(permission)) {
						granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
					}
				}
				emitter.onNext(new Permission(permission, granted,
						!granted && activity.shouldShowRequestPermissionRationale(permission)));
			}
			emitter.onComplete();
			getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
		}
	}
}
