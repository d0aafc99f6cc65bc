#!/usr/bin/env bash
# Copies src/main/java into target/java, less the first-commit files listed in build-excludes.txt
# (files that do not build yet; the README says why each stays out).
set -euo pipefail
rm -rf target/java && mkdir -p target/java
(cd ../src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > target/all-sources.txt
grep -v '^\s*\(#\|$\)' ../build-excludes.txt | sed 's/[[:space:]].*$//' | sort -u > target/excluded.txt || true
comm -23 target/all-sources.txt target/excluded.txt > target/included.txt
(cd ../src/main/java && tar cf - -T ../../../app/target/included.txt) | (cd target/java && tar xf -)
echo "prepare-src: $(wc -l < target/included.txt) of $(wc -l < target/all-sources.txt) source files built"
