// Stand-in for kotlin-reflect's PrimitiveType under the name the decompiled code uses.
package I4;

public enum m_2 { BOOLEAN, CHAR, BYTE, SHORT, INT, FLOAT, LONG, DOUBLE }
