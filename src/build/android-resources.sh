#!/bin/bash
# Android build steps Maven has no plugin for (run in generate-sources): Jetifier over the support-library AARs,
# AAR classes onto the class paths, aapt1 fix-ups of library resources, then aapt: R.java and target/resources.ap_.
# Usage: android-resources.sh BASEDIR BUILDDIR EXTRA_PACKAGES(colon separated)
set -euo pipefail
B=$1; T=$2; EXTRA=${3:-}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
JET_IN="$T/aar-files/main"; JET_OUT="$T/aar-files/main-jetified"
rm -rf "$JET_OUT"; mkdir -p "$JET_OUT"
JET_ARGS=()
for f in "$JET_IN"/*.aar; do
  case "$(basename "$f")" in
    androidx.*|com.google.android.material.*) cp "$f" "$JET_OUT/" ;;
    *) JET_ARGS+=("$f" "$JET_OUT/$(basename "$f")") ;;
  esac
done
java -cp "$T/jetifier-lib/*" "$B/src/build/Jetify.java" "${JET_ARGS[@]}"
unpack() { # <dir with .aar files> <unpack root> <class output dir>
  rm -rf "$2"; mkdir -p "$2" "$3"
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    d="$2/$(basename "$f" .aar)"
    mkdir -p "$d"; unzip -qo "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$3"; fi
    done
  done
}
unpack "$JET_OUT" "$T/aars" "$T/classes"
unpack "$T/aar-files/test" "$T/test-aars" "$T/test-classes"
rm -rf "$T/app-res"; mkdir -p "$T/app-res"; cp -r "$B/src/main/res/." "$T/app-res/"
fixup() { # aapt1 rejects <id name>, android: attrs with a format and forward @id/ references
  find "$@" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
  find "$@" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}
RES=(-S "$T/app-res" -S "$B/stubs/res"); ASSETS=(-A "$B/src/main/assets"); PKGS=(); LIB_RES=()
for d in "$T"/aars/*; do
  if [ -n "$(find "$d/res" -type f -print -quit 2>/dev/null)" ]; then RES+=(-S "$d/res"); LIB_RES+=("$d/res"); fi
  if [ -n "$(find "$d/assets" -type f -print -quit 2>/dev/null)" ]; then ASSETS+=(-A "$d/assets"); fi
  if [ -s "$d/R.txt" ]; then PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
fixup "$T/app-res" "${LIB_RES[@]}"
[ -n "$EXTRA" ] && PKGS+=($(echo "$EXTRA" | tr ':' ' '))
GEN="$T/generated-sources/r"; rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" \
  --min-sdk-version 21 --target-sdk-version 34 --version-code 1 --version-name 1.0 -I "$FW" \
  "${RES[@]}" "${ASSETS[@]}" -J "$GEN" -F "$T/resources.ap_" --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
