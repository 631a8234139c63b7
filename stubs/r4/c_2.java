// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name the decompiled code uses.
package r4;

public abstract class c_2 implements p4.f_2 {
    public c_2(p4.f_2 completion) { }
    public abstract Object invokeSuspend(Object result);
}
