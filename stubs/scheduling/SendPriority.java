// Stand-in for Firebase transport's Priority under the name the decompiled code uses.
package scheduling;

public enum SendPriority { DEFAULT, VERY_LOW, HIGHEST }
