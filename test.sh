mvn -B -q package dependency:build-classpath -Dmdep.outputFile=target/classpath || exit 1
out=$(printf '/timestamp\n/getnick steve\n/getnick Nobody\n/stringbuilder a b\nmy seekrit\nhello\n' |
	java -cp "$(cat target/classpath)" stubs/StandInServer.java target/VTExtension-1.0.jar Steve Stevie 2>&1)
passed=0 failed=0
for want in '.*Hooked successfully!' '[0-9]\{10\}' Stevie 'Player not found: Nobody' ab "<Stevie> I'm a pretty pony!" '<Stevie> hello'; do
	echo "$out" | grep -qx "$want" && passed=$((passed + 1)) || { failed=$((failed + 1)); echo "FAILED: $want"; }
done
printf '\n%s passed, %s failed\n' $passed $failed
[ $failed = 0 ]
