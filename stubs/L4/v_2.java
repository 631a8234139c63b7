// Stand-in for kotlin-reflect's SimpleFunctionDescriptor under the name the decompiled code uses.
package L4;

public interface v_2 extends c_2 {
}
