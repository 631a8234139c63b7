// Stand-in for a library flow action type under the name the decompiled code uses.
package actions;

public interface Action {
}
