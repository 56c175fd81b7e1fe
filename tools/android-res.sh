#!/usr/bin/env bash
# Compile the app's res/ together with the res/ of every AAR with Debian's aapt (apt packages
# aapt + android-framework-res): R.java for the app package and for every library package,
# plus a binary resource APK (resources.ap_) and the manifest for Robolectric.
# usage: android-res.sh APP_BASEDIR APP_BUILDDIR APP_PACKAGE [MORE_R_PACKAGES a:b:c]
#   (AARs in APP_BUILDDIR/aars/*.aar; MORE_R_PACKAGES: other packages of the app's own code that
#    import an R of their own, e.g. feature modules merged into one app)
set -euo pipefail
base=$1 build=$2 pkg=$3 more=${4:-}
fw=/usr/share/android-framework-res/framework-res.apk
aapt=${AAPT:-aapt}
out=$build/android gen=$build/generated-sources/r
command -v "$aapt" >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw missing: apt-get install android-framework-res" >&2; exit 1; }
rm -rf "$out" "$gen"; mkdir -p "$out" "$gen"

res=$base/src/main/res nav=
if [ -d "$res/navigation" ]; then
  # aapt 1 knows no navigation/ directory: the graphs are compiled as xml/ resources (from a copy
  # of res/) and thin_r.py gives R a navigation class with the same ids
  cp -r "$res" "$out/res"; res=$out/res
  nav=$(cd "$res/navigation" && ls *.xml | sed 's/\.xml$//' | paste -sd, -)
  mkdir -p "$res/xml"; mv "$res"/navigation/*.xml "$res/xml/"; rmdir "$res/navigation"
  find "$res" -name '*.xml' -print0 | xargs -0 sed -i 's/"@navigation\//"@xml\//g'
fi
args=(-S "$res")   # the app's own res first: it overrides the libraries
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=()
[ -n "$more" ] && IFS=: read -r -a extra <<< "$more"
for f in "$build"/aars/*.aar; do
  [ -f "$f" ] || continue
  d=${f%.aar}
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qqo "$f" -d "$d" 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
    # aapt 1 does not take some things that aapt2-era AARs contain:
    #  <id name="x"/>                        -> <item type="id" name="x"/>
    #  <attr name="android:foo" format="."/> -> no format (aapt 1 calls it a redefinition)
    #  @id/x used before the @+id/x in a layout -> @+id/x everywhere outside values/
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e '
        s{<id(\s+name="[^"]*")\s*/>}{<item type="id"$1/>}g;
        s{<id(\s+name="[^"]*")\s*>\s*</id>}{<item type="id"$1/>}g;
        s{<attr((?:\s+(?:name="android:[^"]*"|format="[^"]*"))+)\s*/>}{ my $a=$1; $a=~s/\s+format="[^"]*"//; "<attr$a/>" }ge;'
      find "$d/res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i 's/"@id\//"@+id\//g'
    fi
  fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && args+=(-S "$d/res")
  # every library whose R.txt is not empty gets an R class of its own (same ids as the app's)
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$pkg" ] && extra+=("$p")
  fi
done
cp "$base/src/main/AndroidManifest.xml" "$out/AndroidManifest.xml"
extra_csv=$(printf '%s\n' "${extra[@]}" | sort -u | paste -sd: -)
"$aapt" package -f -m --auto-add-overlay --no-crunch \
  -M "$out/AndroidManifest.xml" -I "$fw" "${args[@]}" "${assets[@]}" \
  -J "$gen" --custom-package "$pkg" --extra-packages "$extra_csv" \
  -F "$out/resources.ap_"
python3 "$(dirname "$0")/thin_r.py" "$gen" "$pkg" "$nav"
echo "android-res: $(( ${#args[@]} / 2 - 1 )) AAR res dirs, R for $pkg + ${#extra[@]} library packages"
