// Stand-in for Firebase Installations' FirebaseInstallationsApi under the name the decompiled code uses.
package app.installations

interface InstallationsApi
