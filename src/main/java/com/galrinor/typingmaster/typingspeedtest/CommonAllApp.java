/*
 * Holds one listed app as a display name, a package name and a logo given as an int drawable
 * resource id, as ExitActivity builds them; each field has a plain getter and setter.
 */
package com.galrinor.typingmaster.typingspeedtest;

public class CommonAllApp {
    String AppName, PackageName;
    int Logo;

    public CommonAllApp(String appName, String packageName, int logo) {
        AppName = appName;
        PackageName = packageName;
        Logo = logo;
    }

    public String getAppName() {
        return AppName;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }

    public int getLogo() {
        return Logo;
    }

    public void setLogo(int logo) {
        Logo = logo;
    }



}
