#!/usr/bin/env bash
# Starts the app as Android would, under Robolectric, against the stand-in API server: from the manifest's
# launcher activity through consent, the main tabs, WeChat login (the WeChat app stand-in), the Mine tab and
# settings. Pictures of each screen and the texts on it land in target/screens/.
# Another WeChat account: bash tools/start.sh -Dwechat.code=wx-acheng
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -o -q test -Dtest=AppStartRun "$@"
ls target/screens
