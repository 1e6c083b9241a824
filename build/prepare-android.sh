#!/usr/bin/env bash
# Build step (run by maven-antrun in generate-sources): unpacks the AARs that
# maven-dependency-plugin copied to target/aars, puts their classes on the class
# path, makes R and the resources apk with Debian's aapt, and writes the
# test_config.properties through which Robolectric finds the app.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aars-unpacked"
mkdir -p "$T/aars-unpacked" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" src/main/assets
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aars-unpacked/$name"
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  case "$name" in androidx.*) out="$T/test-classes" ;; *) out="$T/classes" ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -x 'META-INF/*' -d "$out" || [ $? = 11 ]; fi
  done
done
res_args=()
for r in $(ls -d "$T"/aars-unpacked/*/res 2>/dev/null | grep -v '/androidx\.' | sort); do
  res_args+=(-S "$r")
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res_args[@]}" \
  -A src/main/assets \
  --extra-packages android.support.v7.appcompat:android.support.design:android.support.v7.recyclerview:android.support.v7.cardview:android.support.coordinatorlayout:android.support.compat:android.support.transition:com.bumptech.glide:com.yanzhenjie.album:com.yanzhenjie.loading:com.yanzhenjie.statusview \
  -J "$T/generated-sources/r" -F "$T/resources.apk"
top=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$top/$T/resources.apk
android_custom_package=zennono.com.cn.hk135
PROPS
