#!/bin/bash
# Called by Maven (generate-sources) after maven-dependency-plugin wrote target/aar.classpath and
# target/test-aar.classpath (the resolved AAR files). It
#  1. explodes every AAR into target/aars/<name>/ and unzips its classes.jar (+ libs/*.jar) into
#     target/classes (test-only AARs into target/test-classes),
#  2. runs aapt over the app's res/ and every library's res/: R.java for the app package and every
#     library package (target/generated-sources/r) and the binary resource table target/resources.ap_,
#  3. writes Robolectric's com/android/tools/test_config.properties into target/test-classes.
# usage: android-res.sh <basedir> <app package> [extra R packages, colon separated]
set -euo pipefail
B=$(cd "${1:-.}" && pwd); APP_PKG=${2:?app package}; MORE_PKGS=${3:-}
T=$B/target
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
# packages whose R class must NOT be generated (the app's own is generated as --custom-package;
# androidx.lifecycle.viewmodel.savedstate.R is checked in under src/main/java)
SKIP_PKGS=" $APP_PKG androidx.lifecycle.viewmodel.savedstate "

# aapt 1 cannot read some things newer AAR resources contain: <id name=".."/> (wants <item type="id">),
# a format on a redeclared android: attribute inside <declare-styleable>, and forward "@id/" references.
sanitize() {
  [ -d "$1" ] || return 0
  find "$1" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
}

MAIN_AARS=$(tr ':' '\n' < "$T/aar.classpath" | grep '\.aar$' | sort || true)
TEST_AARS=$(tr ':' '\n' < "$T/test-aar.classpath" | grep '\.aar$' | sort | comm -23 - <(echo "$MAIN_AARS") || true)
STAMP="$MAIN_AARS
--
$TEST_AARS"
if [ ! -f "$T/aars/.list" ] || [ "$(cat "$T/aars/.list")" != "$STAMP" ]; then
  # AAR set changed (or first build): start from scratch so no stale library class survives
  rm -rf "$T/aars" "$T/classes" "$T/test-classes"
  mkdir -p "$T/aars" "$T/classes" "$T/test-classes"
  explode() { # $1 = class output folder, stdin = .aar files
    while read -r aar; do
      [ -n "$aar" ] || continue
      d=$T/aars/$(basename "$aar" .aar)
      mkdir -p "$d"; unzip -qo "$aar" -d "$d"; sanitize "$d/res"
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -qo "$j" -d "$1"; fi
      done
    done
  }
  echo "$MAIN_AARS" | explode "$T/classes"
  echo "$TEST_AARS" | explode "$T/test-classes"
  echo "$STAMP" > "$T/aars/.list"
fi

# library res dirs and R packages: every main-scope AAR with a non-empty R.txt
RES_ARGS=(); PKGS=()
for aar in $MAIN_AARS; do
  d=$T/aars/$(basename "$aar" .aar)
  [ -s "$d/R.txt" ] || continue
  [ -d "$d/res" ] && RES_ARGS+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  case "$SKIP_PKGS" in *" $pkg "*) ;; *) PKGS+=("$pkg");; esac
done
EXTRA=$( (printf '%s\n' "${PKGS[@]}"; echo "$MORE_PKGS" | tr ':' '\n') | grep . | sort -u | paste -sd: -)

GEN=$T/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN"
APP_RES=(); [ -d "$B/src/main/res" ] && APP_RES=(-S "$B/src/main/res")
ASSETS=(); [ -d "$B/src/main/assets" ] && ASSETS=(-A "$B/src/main/assets")
# -S order = priority (first wins): app res, then libraries
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" "${APP_RES[@]}" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FW" -J "$GEN" --custom-package "$APP_PKG" --extra-packages "$EXTRA" \
  -F "$T/resources.ap_"

# Robolectric binary-resources config (read from the test class path)
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$B/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
