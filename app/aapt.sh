#!/bin/sh
# Makes R.java for the app, the other R packages its code imports and the libraries, and the resource package
# (target/resources.ap_) that Robolectric loads.
set -e
cd "$(dirname "$0")"
out=${1:-target}; gen=$out/generated-sources/r; rm -rf $gen; mkdir -p $gen
S=""; P="com.mivetia.frame:com.mivetia.thirdsdklib:com.news.mediaplayer:com.previewlibrary"
for d in ../libs/target/aars/*/; do
  case "$d" in */support-*) continue;; esac  # old support classes serve ARouter only; AndroidX holds the resources
  # aapt v1 reads ids declared as <item type="id">, not the newer <id> tag
  [ -d "$d/res/values" ] && sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' "$d"/res/values/*.xml
  # aapt v1 wants a forward reference to an id declared with @+id
  [ -d "$d/res/layout" ] && sed -i 's#="@id/#="@+id/#g' "$d"/res/layout/*.xml
  [ -d "$d/res" ] && S="$S -S $d/res"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -s "$d/R.txt" ] && P="$P:$p"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S -A ../src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $gen -F $out/resources.ap_ --extra-packages "$P"
# Where Robolectric finds the manifest, resources and assets (read from the test class path)
cfg=$out/test-classes/com/android/tools; mkdir -p $cfg; top=$(realpath ..)
cat > $cfg/test_config.properties <<EOC
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$(realpath $out)/resources.ap_
android_merged_assets=$top/src/main/assets
android_custom_package=com.mivetia.oksports
EOC
