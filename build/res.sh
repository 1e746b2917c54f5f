#!/usr/bin/env bash
# Runs at generate-sources: what the Android build tools would do for this app.
# 1. links src/main/java and stubs/ into target/src for the compilers, less the R$*.java files
#    (the generated R holds those ids);
# 2. unpacks each AAR and puts its classes.jar on the class path (target/classes);
# 3. has Debian's aapt make R (for the app and its AARs) and the resource package;
# 4. tells Robolectric where that package and the manifest are.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf "$t/src" "$t/generated-sources/r"
mkdir -p "$t/src" "$t/generated-sources/r" "$t/classes/com/android/tools"
for root in src/main/java stubs; do
  (cd "$root" && find . -type f \( -name '*.java' -o -name '*.kt' \)) |
  while read -r f; do
    f=${f#./}
    case "$f" in com/yx/initiation/R\$*.java) continue;; esac
    mkdir -p "$t/src/$(dirname "$f")"
    ln -s "$PWD/$root/$f" "$t/src/$f"
  done
done
res=(-S src/main/res)
pkgs=
for a in "$t"/aar/*.aar; do
  d=${a%.aar}; rm -rf "$d"; unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=${pkgs:+:}$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" --extra-packages "$pkgs" -F "$t/app.ap_"
cat > "$t/classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/app.ap_
android_custom_package=com.yx.initiation
P
