// Stand-in for a library event model under the name the decompiled code uses.
package model;

public class Event {
}
