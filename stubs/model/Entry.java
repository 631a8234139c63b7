// Stand-in for a library address entry model under the name the decompiled code uses.
package model;

public class Entry {
}
