/*
 * Runs a Gradle project script whose body makes one dynamic call, dependencies, passing a
 * DependenciesClosure bound to this script. Calls go through a lazily built call-site array held
 * in a static soft reference, so it is rebuilt after the garbage collector clears it. The
 * constructor fills that cache before run. The class also reports a fixed name and content hash
 * through ScriptOrigin.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class BuildScript extends ProjectScript implements ScriptOrigin {
    private static final String __originalClassName = "_BuildScript_";
    private static final String __signature = "be2b765f9496e14179dc124202688900";
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    @Override
    public String getOriginalClassName() {
        return __originalClassName;
    }

    @Override
    public String getContentHash() {
        return __signature;
    }

    public BuildScript() {
        $getCallSiteArray();
    }

    public Object run() {
        try {
            // Site 0 is named dependencies, so this invokes that method on the script with the
            // closure as its only argument.
            return $getCallSiteArray()[0].callCurrent(this, new DependenciesClosure(this, this));
        } catch (Throwable t) {
            // Any throwable, checked ones included, is rethrown unchecked so run need not declare
            // it.
            throw UncheckedException.throwAsUncheckedException(t);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        // Subclasses get a fresh metaclass lookup; only this exact class uses the cached static
        // ClassInfo.
        if (this.getClass() != BuildScript.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo localInfo = $staticClassInfo;
        if (localInfo == null) {
            localInfo = $staticClassInfo = ClassInfo.getClassInfo(this.getClass());
        }
        return localInfo.getMetaClass();
    }

    private static CallSiteArray $createCallSiteArray() {
        // The length must match the count of names filled in by $createCallSiteArray_1, here one.
        String[] names = new String[1];
        $createCallSiteArray_1(names);
        return new CallSiteArray(BuildScript.class, names);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray arr;
        // Either an unset reference or a cleared referent leads to a rebuild.
        if ($callSiteArray == null || (arr = ((CallSiteArray) $callSiteArray.get())) == null) {
            arr = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference<>(arr);
        }
        return arr.array;
    }

    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray arr = $createCallSiteArray();
        // The sites are passed through Instrumented.groovyCallSites before the array is cached.
        Instrumented.groovyCallSites(arr);
        return arr;
    }

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "dependencies";
    }
}
