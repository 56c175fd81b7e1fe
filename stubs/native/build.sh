#!/usr/bin/env bash
# Builds the native stand-ins (libanpr.so, libnative.so) for the machine it runs on with gcc.
# usage: build.sh JAVA_HOME OUT_DIR
set -euo pipefail
jdk=$1 out=$2
here=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$out"
for lib in anpr native; do
  gcc -shared -fPIC -O2 -Wall -Wno-unused-parameter -I"$jdk/include" -I"$jdk/include/linux" \
    -o "$out/lib$lib.so" "$here/$lib.c"
done
echo "native stand-ins: $(ls "$out")"
