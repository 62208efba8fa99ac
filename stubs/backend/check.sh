#!/usr/bin/env bash
# Manual check of the plain stand-in of the device cloud (stubs/backend), for tests and the start
# command; the backend keeps state in memory. Compiles it, starts it with main on a free loopback
# port, walks one account through both APIs with curl (SMS code read from the backend's console,
# which stands for the phone; register, login, user info, nickname, reminder switches, home and
# message lists, an endpoint that only answers empty data, the older login with the app's password
# encoding and the older user info) and stops it. Prints each answer; exits non-zero on a failed
# expectation.
# Usage: stubs/backend/check.sh [gson.jar]   (default: the gson jar named in target/cp.txt)
set -euo pipefail
here="$(cd "$(dirname "$0")" && pwd)"
gson="${1:-}"
if [ -z "$gson" ] && [ -f "$here/../../target/cp.txt" ]; then
    gson="$(tr ':' '\n' < "$here/../../target/cp.txt" | grep '/gson-[0-9.]*\.jar$' | head -1)"
fi
[ -n "$gson" ] || { echo "give the gson jar as first argument" >&2; exit 2; }
out="$(mktemp -d)"
javac --release 8 -d "$out" -cp "$gson" $(find "$here" -name '*.java')

log="$out/backend.log"
java -cp "$out:$gson" standin.backend.StandInBackend 0 > "$log" 2>&1 &
pid=$!
trap 'kill $pid 2>/dev/null || true; rm -rf "$out"' EXIT
for _ in $(seq 1 100); do [ -s "$log" ] && break; sleep 0.1; done
port="$(head -1 "$log")"
api="http://127.0.0.1:$port/electric-user-api"
old="http://127.0.0.1:$port/electric"
echo "backend on port $port"

last=""
call() { # method url [body] [token header value]
    local args=(-s -X "$1" "$2" -H 'Content-Type: application/json;charset=UTF-8')
    [ -n "${3:-}" ] && args+=(--data "$3")
    [ -n "${4:-}" ] && args+=(-H "$4")
    last="$(curl "${args[@]}")"
    echo "$1 ${2#http://127.0.0.1:$port} -> $last"
}
expect() { # python expression over d (the last answer)
    python3 -c "import json,sys; d=json.loads(sys.argv[1]); sys.exit(0 if ($1) else 1)" "$last" \
        || { echo "FAILED: $1" >&2; exit 1; }
}
get() { python3 -c "import json,sys; d=json.loads(sys.argv[1]); print($1)" "$last"; }
sms() { sleep 0.2; grep "SMS to $1:" "$log" | tail -1 | awk '{print $NF}'; }

phone=13800000001
call GET "$api/sendSms/register?mobile=$phone";                         expect "d['code']==200"
code="$(sms $phone)"; echo "code read from the backend console: $code"
call POST "$api/sendSms/check" "{\"mobile\":\"$phone\",\"smsCode\":\"999999x\"}"; expect "d['code']!=200"
call POST "$api/sendSms/check" "{\"mobile\":\"$phone\",\"smsCode\":\"$code\"}";   expect "d['code']==200"
call POST "$api/register" "{\"mobile\":\"$phone\",\"smsCode\":\"$code\",\"password\":\"abc12345\",\"conPassword\":\"abc12345\"}"
expect "d['code']==200"
call POST "$api/mobile/login" "{\"loginName\":\"$phone\",\"loginPwd\":\"wrong\"}"; expect "d['code']!=200"
call POST "$api/mobile/login" "{\"loginName\":\"$phone\",\"loginPwd\":\"abc12345\"}"; expect "d['code']==200"
token="$(get "d['data']['x-access-token']")"
auth="x-access-token: $token"
call GET "$api/app/v1/user/info" "" "$auth";                             expect "d['data']['userBO']['loginName']=='$phone'"
call PUT "$api/app/v1/user/update" '{"nickName":"小王"}' "$auth";        expect "d['code']==200"
call GET "$api/app/v1/user/info" "" "$auth";                             expect "d['data']['userBO']['nickName']=='小王'"
call GET "$api/app/v1/user/info";                                        expect "d['code']==401"
call POST "$api/app/v1/user/msg/set/all" '{"majorType":"1","status":"close"}' "$auth"; expect "d['code']==200"
call GET "$api/app/v1/user/msg/set/alarm" "" "$auth"
expect "all(r['status']=='close' for r in d['data']['alarmList']) and d['data']['shellAlarmList'][0]['status']=='open'"
call GET "$api/app/v1/group/list/query" "" "$auth";                      expect "d['data']==[]"
call GET "$api/app/v1/eqp/page/query-by-group?groupId=-1&pageNum=1&pageSize=20&searchValue=&majorType=" "" "$auth"
expect "d['data']['list']==[] and d['data']['pages']==0"
call GET "$api/app/v1/eqp/count/query-by-group/-1" "" "$auth";          expect "d['data']['totalCount']==0"
call GET "$api/app/v1/msg/no-read" "" "$auth";                          expect "d['data']=={'alarmCount':0,'noticeCount':0}"
call GET "$api/app/v1/notice/send/page/query?pageNum=1&pageSize=20" "" "$auth"; expect "d['data']['total']==0"
call GET "$api/app/v1/timing/page/query?pageNum=1&pageSize=20" "" "$auth"; expect "d['data']['list']==[]"
call GET "$api/app/v1/eqp/module/all" "" "$auth";                       expect "d['data']=={'microFracture':[],'shell':[]}"

key="$(printf 'REPLACE_WITH_KEY' | xxd -p)"
pw='abc12345'; pad=$(( (16 - ${#pw} % 16) % 16 ))
enc="$( { printf '%s' "$pw"; head -c "$pad" /dev/zero; } | openssl enc -aes-128-cbc -K "$key" -iv "$key" -nopad | base64 -w0)"
call POST "$old/sys/login" "{\"client\":\"app\",\"username\":\"$phone\",\"password\":\"$enc\"}"
expect "d['code']==0 and d['msg']=='success' and d['data']['token']"
oldtoken="$(get "d['data']['token']")"
call GET "$old/sys/user/info" "" "token: $oldtoken";                    expect "d['data']['sysUser']['name']=='小王'"
call GET "$old/sys/user/info";                                          expect "d['code']==401"
echo "GET /electric/project/list -> HTTP $(curl -s -o /dev/null -w '%{http_code}' "$old/project/list") (not served)"
echo "all expectations met; stopping"
