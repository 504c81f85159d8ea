/*
 * Holds two public package-name sets; only the first has a getter, and the second is built mutable
 * so code elsewhere may add or remove names at runtime. The sets overlap on several names.
 */
package com.norralix.controller.data;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class IgnoredInputMethods {
    /**
     * setOf keeps declaration order for iteration; lookups are exact string matches, so a name
     * must match a package character for character.
     */
    public static final Set<String> ignoredPackages = SetsKt.setOf(new String[]{"com.android.systemui", "com.android.settings", "com.android.permissioncontroller", "com.android.providers.downloads.ui", "com.miui.powerkeeper", "com.miui.securitycenter", "com.xiaomi.gamebooster", "com.oplus.games", "com.coloros.smartsidebar", "com.vivo.game", "com.huawei.gameassistant", "com.sohu.inputmethod.sogou", "com.iflytek.inputmethod", "com.baidu.input", "com.google.android.inputmethod.latin", "com.touchtype.swiftkey", "com.omarea.vtools", "desktop.idle.state", "com.xiaomi.barrage"});
    /**
     * Includes the app's own package name, which the first set lacks.
     */
    public static final Set<String> restrictedPackages = SetsKt.mutableSetOf(new String[]{"com.android.systemui", "com.android.settings", "com.miui.powerkeeper", "com.xiaomi.gamebooster", "com.oplus.games", "com.vivo.game", "com.huawei.gameassistant", "com.coloros.smartsidebar", "com.oplus.wirelesssettings", "com.miui.securitycenter", "com.miui.personalassistant", "com.iflytek.inputmethod.miui", "com.coloros.assistantscreen", "com.vivo.upslide", "com.vivo.smartmultiwindow", "com.norralix.controller", "com.xiaomi.barrage"});

    public static Set<String> getIgnoredPackages() {
        return ignoredPackages;
    }
}
