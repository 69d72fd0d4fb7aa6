#!/usr/bin/env bash
# Starts the app under Robolectric as a phone would: builds what is needed, then runs the console of
# stubs/phone (phone.Console). Arguments: [--storage DIR] [FILE_OR_URI]; commands on standard input.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
mvn -B -q -f "$here/pom.xml" test-compile dependency:build-classpath -Dmdep.includeScope=test \
    -Dmdep.outputFile="$here/target/classpath.txt" >&2
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens=java.base/java.io=ALL-UNNAMED \
    -cp "$here/target/classes:$here/target/test-classes:$(cat "$here/target/classpath.txt")" phone.Console "$@"
