// Stand-in for a library flow source type under the name the decompiled code uses.
package sources;

public interface Source {
}
