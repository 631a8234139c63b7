// Stand-in for kotlin-reflect's KotlinTarget under the name the decompiled code uses.
package M4;

public enum n_2 { CLASS, FIELD, FUNCTION, PROPERTY }
