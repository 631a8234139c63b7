// Stand-in for kotlin.jvm.internal.FunctionAdapter (marks a SAM wrapper of a function) under the name the decompiled code uses.
package lambdas;

public interface FunctionAdapter {
}
