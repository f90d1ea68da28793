#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin has copied
# every AAR of the build (any scope) into target/aar/.
#  1. Unpacks each AAR into target/aars/<name>/ and its classes.jar (and libs/*.jar) into
#     target/classes, so that kotlinc, javac and the tests see the library classes.
#  2. Links src/main/res over the res/ of every AAR with Debian's aapt against the API 29
#     framework-res.apk -> target/resources.ap_ (read by Robolectric) and
#     target/generated-sources/r/**/R.java for the app package, the app's extra packages below and
#     every AAR package with a non-empty R.txt (library code reads its own R class at run time).
#  3. Writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
cd "$(dirname "$0")"
APP_PACKAGE=com.syvavo.recruit
APP_EXTRA_PACKAGES=com.syvavo.recruit.home:com.syvavo.recruit.user:com.syvavo.recruit.login:com.syvavo.recruit.support:com.syvavo.recruit.web
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
T=$PWD/target

for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "$tool missing: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
done

rm -rf "$T/aars" "$T/generated-sources/r"
mkdir -p "$T/aars" "$T/classes" "$T/no-default-sources" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res=(-S src/main/res)                  # the first -S wins: app resources override library ones
packages=$APP_EXTRA_PACKAGES
for f in "$T"/aar/*.aar; do
  d="$T/aars/$(basename "$f" .aar)"
  unzip -q -o "$f" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes"
  done
  if [ -d "$d/res" ]; then
    # aapt (v1) cannot read two aapt2-era forms: <id name="x"/> (lifecycle 2.6+, savedstate 1.1)
    # and a format="" on an android: attribute (constraintlayout 2.1+). Rewrite both; same meaning.
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr[^>]*name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#(<attr[[:space:]]+)format="[^"]*"[[:space:]]+(name="android:)#\1\2#g' {} +
    # aapt (v1) reads files one by one: a layout that names an id before the view declaring it
    # (material 1.4) fails; '@+id/' declares it on first use instead.
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    case ":$packages:" in *":$pkg:"*) ;; *) packages="$packages:$pkg" ;; esac
  fi
done

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I "$FRAMEWORK_RES" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$packages"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
