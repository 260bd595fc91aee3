package com.misarix.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.alipay.sdk.app.PayTask;
import com.misarix.Waits;
import com.misarix.memory.ReaderPreferences;
import com.misarix.standin.server.StandInServer;
import com.misarix.ui.activity.CurrentPrivilegeActivity;
import com.misarix.ui.activity.OwnWealthActivity;
import com.misarix.ui.activity.PayRechargeActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.SettingVipPrivilege;
import com.misarix.ui.activity.SettingVipPrivilegeActivity;
import com.misarix.ui.activity.UserIsLoginActivity;
import com.misarix.ui.activity.VipTixiActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

/** Seeing and buying VIP privileges; the VIP state is always the server's. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
	private static final String VIP = "{\"state\":0,\"data\":{\"isVip\":\"1\",\"vipLv\":\"2\",\"head\":\"\",\"userNickName\":\"读者\",\"vipEx\":\"320\",\"presentVipEx\":\"320\",\"presentVipExMax\":\"500\",\"userVipLvPercent\":\"64%\",\"isAuthentication\":\"1\",\"vipExpiresDate\":\"2018-01-01\",\"upLvDays\":\"5\",\"dayUpExpPercent\":\"2%\",";
	private static final String PRIVILEGES = "\"privileges\":[{\"title\":\"免广告\",\"cComment\":\"阅读无广告\",\"isRecommend\":\"1\"},{\"title\":\"折扣\",\"cComment\":\"购书八折\",\"isRecommend\":\"0\"},{\"title\":\"徽章\",\"cComment\":\"专属徽章\",\"isRecommend\":\"1\"}]}}";
	private StandInServer server;
	private Activity host;

	@Before
	public void setUp() throws Exception {
		server = Pay.server();
		server.reply("/browse/AccountProductList", Pay.PRODUCTS);
		server.reply("/app/pay/createOrder", Pay.ORDER);
		server.reply("/app/privilege/UserVipPrivilegeList", "{\"state\":0,\"data\":[{\"title\":\"免广告\",\"introlonComment\":\"阅读无广告\",\"imgUrl\":\"\"}]}");
		host = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private SettingVipPrivilegeActivity privileges() throws Exception {
		SettingVipPrivilegeActivity.launchSettingVipPrivilege(host, "u1", "1");
		SettingVipPrivilegeActivity vip = Pay.next(host, SettingVipPrivilegeActivity.class);
		Pay.awaitAdapter((ListView) vip.findViewById(R.id.vip_priv_lv));
		return vip;
	}

	@Test
	public void vipPrivilegesAreShownAndBoughtThroughTheWallet() throws Exception {
		server.reply("/app/privilege/UserInfoForPrivilege", VIP + PRIVILEGES);
		SettingVipPrivilegeActivity vip = privileges();
		assertEquals("成长值 320/500 VIP 2 VIP 3 会员续费", Pay.text(vip, R.id.vip_priv_per_tv) + " " + Pay.text(vip, R.id.vip_priv_viplv_fir)
				+ " " + Pay.text(vip, R.id.vip_priv_viplv_two) + " " + Pay.text(vip, R.id.tv_open));
		assertEquals(6400, ((ProgressBar) vip.findViewById(R.id.privilege_bar)).getProgress());
		ListView list = (ListView) vip.findViewById(R.id.vip_priv_lv);
		assertEquals("阅读无广告", Pay.text(list.getAdapter().getView(0, null, list), R.id.vip_privilege_item_content));
		assertEquals("2", server.last("/app/privilege/UserVipPrivilegeList").params.get("vipLv"));

		Waits.click(vip, R.id.vip_priv_per_grown);
		final VipTixiActivity tixi = Pay.next(vip, VipTixiActivity.class);
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return "再充值180元，可以升级至VIP3".equals(Pay.text(tixi, R.id.vip_tixi_vipinfo));
			}
		});

		Waits.click(vip, R.id.rl_open_vip);
		OwnWealthActivity wealth = Pay.next(vip, OwnWealthActivity.class);
		GridView open = (GridView) wealth.findViewById(R.id.my_wealth_open_gw);
		Pay.awaitAdapter(open);
		open.performItemClick(open.getAdapter().getView(2, null, open), 2, 2);
		Pay.awaitToast("支付失败");
		assertEquals("p4", server.last("/app/pay/createOrder").params.get("prodId"));
	}

	@Test
	public void paySheetOnlyRefreshesOnAPaidAnswerAndLaunchChecksTheUser() throws Exception {
		server.reply("/app/privilege/UserInfoForPrivilege", VIP + PRIVILEGES);
		SettingVipPrivilegeActivity vip = privileges();
		final int asked = Pay.count(server, "/app/privilege/UserInfoForPrivilege");
		Waits.click(vip, R.id.my_wealth_pay_alipay_layout);
		Pay.awaitToast("支付已取消");
		assertEquals(asked, Pay.count(server, "/app/privilege/UserInfoForPrivilege"));
		PayTask.answerNextPayForTest("9000");
		Waits.click(vip, R.id.my_wealth_pay_alipay_layout);
		Pay.awaitToast("支付成功");
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return Pay.count(server, "/app/privilege/UserInfoForPrivilege") == asked + 1;
			}
		});

		SettingVipPrivilegeActivity.launchSettingVipPrivilege(host, "u2", "1");
		assertNull(shadowOf(host).getNextStartedActivity());
		ReaderPreferences.UserInfo.setLogin(host, false);
		SettingVipPrivilegeActivity.launchSettingVipPrivilege(host, "u1", "1");
		Pay.next(host, UserIsLoginActivity.class);
	}

	@Test
	public void levelPageOfAnotherUserAndTheOwnRenewButton() throws Exception {
		server.reply("/app/privilege/UserInfoForPrivilege", VIP + PRIVILEGES);
		SettingVipPrivilege.launchSettingVipPrivilege(host, "u2", "1");
		final SettingVipPrivilege page = Pay.next(host, SettingVipPrivilege.class);
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return "立即续费".equals(Pay.text(page, R.id.vip_privi_open_btn));
			}
		});
		Pay.awaitAdapter((GridView) page.findViewById(R.id.vip_priv_grid));
		assertEquals("VIP 2 特权 2 2018-01-01 到期", Pay.text(page, R.id.vip_priv_viplv_tv) + " "
				+ server.last("/app/privilege/UserVipPrivilegeList").params.get("vipLv") + " " + Pay.text(page, R.id.vip_privi_expire_date));
		assertEquals("u2 ", server.received().get(0).params.get("userId") + " " + server.last("/app/privilege/UserInfoForPrivilege").params.get("userId"));

		AdapterView<?> levels = (AdapterView<?>) page.findViewById(R.id.vip_priv_hor);
		levels.performItemClick(null, 3, 3);
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return "3".equals(server.last("/app/privilege/UserVipPrivilegeList").params.get("vipLv"));
			}
		});
		assertEquals("VIP 3 特权", Pay.text(page, R.id.vip_priv_viplv_tv));
		page.findViewById(R.id.vip_privi_open_btn).performClick();
		Pay.next(page, PayRechargeActivity.class);
	}

	@Test
	public void currentPrivilegesOfAnotherUserAndTheOwnVipState() throws Exception {
		server.reply("/app/privilege/UserPrivilegeList", VIP + PRIVILEGES);
		final CurrentPrivilegeActivity current = Robolectric.buildActivity(CurrentPrivilegeActivity.class,
				new Intent().putExtra("intent_data", "u2")).setup().get();
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return "共3项".equals(Pay.text(current, R.id.privilege_current_num));
			}
		});
		assertEquals("读者 免广告 折扣 还有1项特权 2级", Pay.text(current, R.id.privilege_nickname) + " " + Pay.text(current, R.id.privilege_title) + " "
				+ Pay.text(current, R.id.privilege_title1) + " " + Pay.text(current, R.id.privilege_rest) + " " + Pay.text(current, R.id.privilege_level_level));
		assertEquals(2, ((android.support.v7.widget.RecyclerView) current.findViewById(R.id.privilege_horizontal)).getAdapter().getItemCount());
		Waits.await(new Callable<Boolean>() {
			public Boolean call() {
				return Pay.count(server, "/app/privilege/UserPrivilegeList") == 2;
			}
		});
		assertEquals("u1", server.last("/app/privilege/UserPrivilegeList").params.get("userId"));
		assertEquals(View.GONE, current.findViewById(R.id.privilege_open_layout).getVisibility());

		current.findViewById(R.id.privilege_rest).performClick();
		assertEquals(3, ((GridView) current.findViewById(R.id.privilege_gv)).getAdapter().getCount());
		assertEquals(View.GONE, current.findViewById(R.id.privilege_drop).getVisibility());
	}
}
