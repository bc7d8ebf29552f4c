#!/usr/bin/env bash
# Installs Debian's aapt and android-framework-res where they are missing, then runs Maven with the
# arguments given: `bash mvn-android.sh test`.
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
    sudo=""
    if [ "$(id -u)" != 0 ]; then sudo=sudo; fi
    $sudo apt-get update
    $sudo apt-get install -y aapt android-framework-res
fi
exec mvn -B "$@"
