// Stand-in for kotlinx.coroutines.sync.Mutex under the name the decompiled code uses.
package L5;

public interface n_2 {
}
