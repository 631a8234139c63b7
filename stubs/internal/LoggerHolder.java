// Stand-in for the Facebook SDK's Logger companion holder under the name the decompiled code uses.
package internal;

public final class LoggerHolder {
    public static final appevents.LoggerCompanion logger = new appevents.LoggerCompanion();
}
