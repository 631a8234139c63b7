// Stand-in for a DataStore source's descriptor type under the name the decompiled code uses.
package O5;

public interface b_2 {
}
