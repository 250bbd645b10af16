#!/usr/bin/env bash
# Android part of the Maven build (phase generate-sources), run by exec-maven-plugin:
#  1. unpacks each AAR that maven-dependency-plugin copied to target/aar/{main,test}: its classes.jar
#     (and libs/*.jar) into target/classes (test AARs into target/test-classes), its res/ for aapt;
#  2. mends, on the unpacked copies, what Debian's aapt 1 rejects in res/ written by aapt2;
#  3. runs aapt: R.java for the app and each library package into target/generated-sources/r,
#     and the resource apk that Robolectric reads (target/app.ap_);
#  4. writes com/android/tools/test_config.properties for Robolectric.
# Usage: scripts/android-build.sh <framework-res.apk>
set -euo pipefail
FRAMEWORK=${1:-/usr/share/android-framework-res/framework-res.apk}
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/aar/x

stamp=$T/aar/x/.stamp
res_dirs=()
packages=()
for scope in main test; do
  dest=$T/classes
  [ $scope = test ] && dest=$T/test-classes
  for aar in $T/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    x=$T/aar/x/$name
    if [ ! -d "$x" ] || [ "$aar" -nt "$x" ]; then
      rm -rf "$x"; mkdir -p "$x"
      unzip -q -o "$aar" -d "$x"
      # aapt1: <id name="x"/> in values, format= on android: attrs inside declare-styleable, forward @id refs
      if [ -d "$x/res" ]; then
        find "$x/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
          -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
          -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]+")#<attr \1#g'
        find "$x/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
      fi
    fi
    [ -f "$x/classes.jar" ] && unzip -qq -o "$x/classes.jar" -d "$dest" -x 'META-INF/*' 2>/dev/null || unzip -qq -o "$x/classes.jar" -d "$dest"
    for j in "$x"/libs/*.jar; do [ -e "$j" ] && unzip -q -o "$j" -d "$dest" -x 'META-INF/*'; done
    if [ $scope = main ]; then
      if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then res_dirs+=(-S "$x/res"); fi
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -n1)
      [ -n "$pkg" ] && packages+=("$pkg")
    fi
  done
done

# own packages whose R the code names, besides the manifest's package
packages+=(com.drarono.yichsh com.ellezo.sign com.ellezo.remotesign com.sdk.cp cn.bingoogolapple.photopicker)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" "${assets[@]}" \
  --extra-packages "$extra" -I "$FRAMEWORK" \
  -J $T/generated-sources/r -F $T/app.ap_
# the first commit holds this R (a stand-in library's own), so aapt's copy stays out
rm -f $T/generated-sources/r/cn/finalteam/loadingviewfinal/loadingview/R.java

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$(pwd)/$T/app.ap_
android_custom_package=com.drarono.ycysj
EOF
