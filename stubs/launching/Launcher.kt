// Stand-in for kotlinx.coroutines' launch under the name the decompiled code uses: the same object as builders.Launcher.
package launching

typealias Launcher = builders.Launcher
