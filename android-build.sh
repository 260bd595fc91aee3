#!/bin/bash
# Build step run by Maven in generate-sources: unpacks the AARs that copy-dependencies left in
# target/aars onto the class paths, makes R (com.misarix.ui.activity.R, com.misarix.R and the
# AARs' own R classes, all with the same ids) and the resource package with Debian's aapt, and
# writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
T="$PWD/target"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/empty-sourcepath" "$T/classes" "$T/test-classes" "$T/aapt/gen" "$T/aapt/assets"

res_args=()
packages=com.misarix
for scope in main test; do
  [ "$scope" = main ] && out="$T/classes" || out="$T/test-classes"
  for aar in "$T/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$T/aars/unpacked/$(basename "$aar" .aar)"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -e "$jar" ] && { unzip -qo "$jar" -d "$out" -x 'META-INF/*' >/dev/null 2>&1 || [ $? = 11 ]; }
    done
    if [ "$scope" = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res_args+=(-S "$dir/res")
      pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
      packages="$packages:$pkg"
    fi
    if [ "$scope" = main ] && [ -d "$dir/assets" ]; then cp -r "$dir/assets/." "$T/aapt/assets/"; fi
  done
done
[ -d src/main/assets ] && cp -r src/main/assets/. "$T/aapt/assets/"

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A "$T/aapt/assets" \
  -I "$FRAMEWORK" --extra-packages "$packages" \
  -J "$T/aapt/gen" -F "$T/aapt/resources.ap_"
# The tree holds its own com.misarix.ui.activity.Manifest (the same permission name).
rm -f "$T/aapt/gen/com/misarix/ui/activity/Manifest.java"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$T/aapt/assets
android_resource_apk=$T/aapt/resources.ap_
android_custom_package=com.misarix.ui.activity
EOF
