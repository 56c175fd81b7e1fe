#!/usr/bin/env bash
# The sources the build compiles: a symlink view of each source root, less the files named in the
# list of sources not yet built (one path a line, relative to its root; # comments ok).
# usage: src-view.sh LIST DEST ROOT...
set -euo pipefail
list=$1 dest=$2; shift 2
rm -rf "$dest"; mkdir -p "$dest"
for root in "$@"; do
  [ -d "$root" ] && cp -rs "$(cd "$root" && pwd)/." "$dest/"
done
n=0
while read -r f; do
  f=${f%%#*}; f=${f%"${f##*[![:space:]]}"}
  [ -n "$f" ] || continue
  [ -L "$dest/$f" ] && { rm "$dest/$f"; n=$((n+1)); }
done < "$list"
echo "src-view: $(find "$dest" -type l | wc -l) sources, $n not yet built"
