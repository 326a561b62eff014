#!/usr/bin/env bash
# Build step for the Android side of the Maven build (called by pom.xml):
#  1. unpacks each AAR that maven-dependency-plugin copied into target/aars: its classes go
#     into target/classes, so that compile, tests and the start all see them;
#  2. links the app's res/ over the libraries' res/ with Debian's aapt2 against the framework
#     resources, writing target/resources.ap_ (read by Robolectric) and R.java for the app,
#     co.eltemex.core_ui and each library package.
# aapt2 here is Android 10's: resource folders for API 30 and later are left out, and
# material's <macro> values are written in place where they are used.
set -euo pipefail
target="$1"; basedir="$2"; framework="$3"
aars="$target/aars"; classes="$target/classes"; flat="$target/res-flat"; gen="$target/generated-sources/r"
mkdir -p "$classes" "$flat" "$gen"
libraries=()
overlays=()
for aar in "$aars"/*.aar; do
  name="$(basename "$aar" .aar)"; dir="$aars/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$dir" 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' -d "$classes" 2>/dev/null; fi
    done
    if [ -d "$dir/res" ]; then
      find "$dir/res" -maxdepth 1 -type d -regex '.*-v[3-9][0-9].*' -exec rm -rf {} +
      grep -rl 'android:lStar' "$dir/res" | xargs -r sed -i '/android:lStar/d' || true
      values="$dir/res/values/values.xml"
      if [ -f "$values" ] && grep -q '<macro ' "$values"; then
        sed -n 's|^ *<macro name="\([^"]*\)">\([^<]*\)</macro> *$|s#@macro/\1\\b#\2#g|p' "$values" > "$dir/macros.sed"
        grep -rl '@macro/' "$dir/res" | xargs sed -i -f "$dir/macros.sed" -f "$dir/macros.sed"
        sed -i '/<macro /d' "$values"
      fi
      aapt2 compile --dir "$dir/res" -o "$flat/$name.zip"
    fi
    touch "$dir/.done"
  fi
  if [ -f "$flat/$name.zip" ]; then overlays+=(-R "$flat/$name.zip"); fi
  if [ -s "$dir/R.txt" ]; then
    libraries+=("$dir")
  fi
done
# the app's res/ is linked last, as an overlay, so that its resources replace the libraries' ones
# of the same name (as media3's exo_player_control_view). values/public.xml pins the ids that the
# code writes as numbers; it goes to the link as --stable-ids, not compiled: a public attr would
# make aapt2 move every other attr into ^attr-private, under another type id.
rm -f "$flat/app.zip" "$target/stable-ids.txt"; touch "$target/stable-ids.txt"
if [ -d "$basedir/src/main/res" ]; then
  rm -rf "$target/res-app"; cp -r "$basedir/src/main/res" "$target/res-app"; rm -f "$target/res-app/values/public.xml"
  if [ -f "$basedir/src/main/res/values/public.xml" ]; then
    sed -n 's|.*<public type="\([^"]*\)" name="\([^"]*\)" id="\([^"]*\)".*|co.eltemex.live:\1/\2 = \3|p' \
      "$basedir/src/main/res/values/public.xml" > "$target/stable-ids.txt"
  fi
  aapt2 compile --dir "$target/res-app" -o "$flat/app.zip"
fi
rm -rf "$gen"; mkdir -p "$gen"
aapt2 link -o "$target/resources.ap_" -I "$framework" --manifest "$basedir/src/main/AndroidManifest.xml" \
  --auto-add-overlay --java "$gen" --extra-packages co.eltemex.core_ui --output-text-symbols "$target/R.txt" \
  --stable-ids "$target/stable-ids.txt" "${overlays[@]}" $([ -f "$flat/app.zip" ] && echo -R "$flat/app.zip")
# each library's R holds the symbols of its own R.txt, with the ids linked above
for dir in "${libraries[@]}"; do
  package="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  out="$gen/${package//.//}/R.java"; mkdir -p "$(dirname "$out")"
  awk -v pkg="$package" '
    FNR == NR { key = $2 " " $3; line[key] = $0; next }
    { key = $2 " " $3; if (key in line) { split(line[key], f, " "); types[$2] = types[$2] fmt(line[key]) }
      # android:lStar (API 31) is left out of the link above: its styleable index is the library attr lStar'"'"'s
      else if ($2 == "styleable" && $3 ~ /_android_lStar$/) { k = $3; sub(/_android_lStar$/, "_lStar", k); k = $2 " " k
        if (k in line) { l = line[k]; sub(/ [^ ]+_lStar /, " " $3 " ", l); types[$2] = types[$2] fmt(l) } } }
    function fmt(l,   f, v) {
      split(l, f, " "); v = l; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v)
      if (f[1] == "int[]") return "    public static final int[] " f[3] " = " v ";\n"
      return "    public static final int " f[3] " = " v ";\n"
    }
    END {
      printf "package %s;\n\npublic final class R {\n", pkg
      for (t in types) printf "  public static final class %s {\n%s  }\n", t, types[t]
      print "}"
    }' "$target/R.txt" "$dir/R.txt" > "$out"
done
