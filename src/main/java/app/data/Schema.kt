package app.data

import android.content.ClipData
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.e3_2
import androidx.appcompat.widget.f1
import androidx.appcompat.widget.n2_2
import androidx.appcompat.widget.n_2
import androidx.compose.ui.graphics.colorspace.a_2
import androidx.core.view.a1_2
import androidx.core.view.f_2
import androidx.core.view.g_2
import androidx.profileinstaller.ProfileInstallReceiver
import com.norralix.controller.utils.ShellUtils
import common.CollectionConverters
import core.ConstructYamlNull
import emoji.LoadTask
import emoji.LoaderThreadFactory
import emoji.MetadataLoader
import json.ConstructOptionalClass
import json.ConstructUuidClass
import json.ConstructYamlBinary
import json.ConstructYamlJsonBool
import json.ConstructYamlJsonFloat
import json.ConstructYamlJsonInt
import kotlinx.coroutines.flow.m0_2
import menu.MenuBuilder
import menu.MenuEntry
import menu.MenuHost
import menu.MenuItemImpl
import menu.MenuPopupHelper
import menu.MenuPresenterCallback
import menu.SubMenuBuilder
import nodes.Tag
import profile.ResultCallback
import sqldriver.DatabaseHelper
import sqldriver.SqlDatabase
import sqlhelper.OpenHelper
import tasks.TaskRunner
import textview.TextViewHelper
import threads.WorkerThreadFactory
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Which interface methods apply depends on kind: each one casts target to the type its matching
 * constructor stored, so calling a method meant for another kind throws ClassCastException.
 */
open class Schema(var target: Any?, val kind: Int) : TableSource
    , MenuPresenterCallback, MenuHost, f1, androidx.core.view.d_2, f_2, n2_2
    , ResultCallback, DatabaseHelper, MetadataLoader {
    // The initial array has one zero entry per table.
    constructor(size: Int) : this(kotlinx.coroutines.flow.g_2.b(IntArray(size)), 10)
    // No core threads, no upper limit, and a SynchronousQueue hands every task straight to a
    // thread; threads idle for 60 s exit.
    constructor(threadFactory: WorkerThreadFactory) : this(
        ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory), 1)
    constructor(context: Context) : this(context.applicationContext, 24)
    constructor(edit: EditText) : this(androidx.appcompat.app.v_2(edit), 25)
    constructor(text: TextView) : this(TextViewHelper(text), 26)
    constructor(openHelper: OpenHelper) : this(openHelper, 21)
    constructor(
        tagConstructors: LinkedHashMap<*, *>,
        defaultList: a_2,
        defaultSet: a_2,
        defaultMap: a_2,
        versionFunction: a_2,
        customProperties: HashMap<*, *>,
        schema: Schema
    ) : this(versionFunction, 15)
    constructor(info: android.view.ContentInfo) : this(info, 7)
    constructor(info: ClipData?, source: Int): 
        this(androidx.core.view.c_2.h(info, source), 6)
    constructor(config: PowercfgConfig) : this(config, 0)

    // Creates the default target for the given kind
    constructor(kind: Int, marker: Byte) : this(target = null, kind) {
        // Kinds 16 and 20 leave target null, and any kind not listed gets an empty mutable map.
        when (kind) {
            16 -> {}
            17 -> target = okhttp3.internal.connection.l_2(TaskRunner.INSTANCE)
            18 -> target = LinkedHashSet<Any>()
            20 -> target = null
            23 -> {
                val scalarResolver = org.snakeyaml.engine.v2.resolver.b_2()
                // Maps each tag to its constructor, covering the JSON scalar types plus UUID and
                // Optional looked up by class name.
                target = mapOf(
                    Tag.NULL to ConstructYamlNull(),
                    Tag.BOOL to ConstructYamlJsonBool(),
                    Tag.INT to ConstructYamlJsonInt(),
                    Tag.FLOAT to ConstructYamlJsonFloat(),
                    Tag.BINARY to ConstructYamlBinary(),
                    CollectionConverters.tagOf("java.util.UUID") to ConstructUuidClass(),
                    CollectionConverters.tagOf("java.util.Optional") to ConstructOptionalClass(),
                )
            }
            else -> target = mutableMapOf<Any, Any>()
        }
    }

    override fun initialize(context: CollectionConverters) {
        // At most one thread runs loads, and the unbounded deque queues extra tasks instead of
        // rejecting them.
        val executor =
                ThreadPoolExecutor(
                        /*corePoolSize=*/ 0,
                        /*maximumPoolSize=*/ 1,
                        /*keepAliveTime=*/ 15L,
                        /*unit=*/ TimeUnit.SECONDS,
                        /*workQueue=*/ LinkedBlockingDeque(),
                        /*threadFactory=*/ LoaderThreadFactory("EmojiCompatInitializer"),
                )
        // With zero core threads this lets the single thread exit after 15 s idle.
        executor.allowCoreThreadTimeOut(true)
        executor.execute(LoadTask(this, context, executor))
    }

    override fun getName(): String = (target as PowercfgConfig).name

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        // Closing a submenu closes its whole root menu before the callback, if one is set, is
        // told.
        if (menu is SubMenuBuilder) menu.parentMenu.getRootMenu().close(false)
        ((target as n_2).f)?.onCloseMenu(menu, allMenusAreClosing)
    }

    override fun build() = g_2(Schema((target as ContentInfo.Builder).build()))

    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean {
        val menu = target as n_2
        return when {
            // Returns false when subMenu is menu.d, or when menu.f is null.
            subMenu === menu.d -> false
            else ->
                    run {
                        (subMenu as SubMenuBuilder).item.javaClass
                        menu.javaClass
                        (menu.f)?.onOpenSubMenu(subMenu)
                    } ?: false
        }
    }

    override fun onMenuItemSelected(bar: MenuBuilder, item: MenuItem): Boolean {
        (target as ActionMenuView).A?.let { (it as e3_2).b.H.i() }
        return false
    }

    override fun onReceiveResult(success: Int, fingerprint: Any?) {
        when (success) {
            6, 7, 8 -> @Suppress("UNUSED_EXPRESSION") fingerprint as Throwable?
            else -> null
        }
        (target as ProfileInstallReceiver).setResultCode(success)
    }

    override fun setLinkUri(linkUri: Uri?) {
        androidx.core.view.c_2.l((target as android.view.ContentInfo.Builder), linkUri)
    }

    override fun onMenuItemOpened(menu: MenuBuilder) {
        val view = target as ActionMenuView
        view.v?.onMenuItemOpened(menu)
    }

    override fun getClip(): ClipData? = (target as android.view.ContentInfo).getClip()

    override fun getSource(): Int = (target as android.view.ContentInfo).getSource()

    override fun h(flags: Int) {
        androidx.core.view.c_2.k((target as android.view.ContentInfo.Builder), flags)
    }

    override fun l(newLevel: Int) = Unit

    override fun i(folder: MenuBuilder, navigationBar: MenuItemImpl) {
        val helper = target as MenuPopupHelper
        // A null token clears every pending callback and message on this handler.
        helper.handler.removeCallbacksAndMessages(null)
        val index = helper.entries.indexOfFirst { folder === (it as MenuEntry).menu }
        if (index == -1) return
        // next is null when folder is the last entry; the follow-up runs 200 ms later, posted with
        // folder as its token.
        val next = helper.entries.getOrNull(index + 1) as MenuEntry?
        helper.handler.postAtTime(a1_2(this, next, navigationBar, folder), folder, SystemClock.uptimeMillis() + 200)
    }

    // Removes only callbacks posted with remaining as their token.
    override fun k(remaining: MenuBuilder, folder: MenuItem) {
        (target as MenuPopupHelper).handler.removeCallbacksAndMessages(remaining)
    }

    override fun getFlags(): Int = (target as android.view.ContentInfo).getFlags()

    override fun getWrapped(): android.view.ContentInfo = target as android.view.ContentInfo

    override fun isClosed(): Boolean = ShellUtils.pathExists((target as PowercfgConfig).entry, false)

    override fun setExtras(extras: Bundle?) {
        androidx.core.view.c_2.m((target as android.view.ContentInfo.Builder), extras)
    }

    override fun isAvailable(): Boolean = true

    override fun s(state: Int) = Unit

    override fun openConnection(fileName: String): SqlDatabase {
        val helper = target as OpenHelper
        helper.databaseName.let { dbName ->
            require(if (dbName == null) fileName == ":memory:" else dbName == fileName || dbName.Y() == fileName.Y()) {
                if (dbName == null) "This driver is configured to open an in-memory database but a file-based named '${fileName}' was requested."
                else "This driver is configured to open a database named '${helper.databaseName}' but '$fileName' was requested."
            }
        }
        return androidx.sqlite.driver.a_2(helper.openDatabase())
    }

    override fun u(position: Int, offset: Float) = Unit

    // Only kind 7 overrides the default text.
    override fun toString(): String = when (kind) {
        7 -> "ContentInfoCompat{$target}"
        else -> super.toString()
    }

    fun incrementTableVersions(tableIds: Set<Int>) {
        // An empty set leaves the versions untouched.
        if (tableIds.isEmpty()) return
        @Suppress("UNCHECKED_CAST")
        (target as m0_2<IntArray>).apply {
            // Repeats until i(current, update) returns true, rebuilding update from a fresh value
            // each pass. With [3,5,7] and ids {0,2}, the result is [4,5,8]; ids outside the array
            // are ignored.
            do {
                val current = value
                val update = IntArray(current.size) { if (it in tableIds) current[it] + 1 else current[it] }
            } while (!i(current, update))
        }
    }

    fun requestInputFocus() {
        (target as View?)?.let { host ->
            var view: View? = if (!host.isInEditMode && !host.onCheckIsTextEditor()) {
                host.rootView.findFocus()
            } else {
                host.requestFocus()
                host
            }
            // Falls back to the content root when nothing has focus.
            if (view == null) view = host.rootView.findViewById(android.R.id.content)
            // The post happens only when the chosen view has window focus.
            if (view != null && view.hasWindowFocus()) {
                view.post(androidx.compose.material.ripple.a_2(view, 4))
            }
        }
    }

    fun hideKeyboard() {
        (target as View?)?.let {
            (it.context.getSystemService("input_method") as InputMethodManager)
                    .hideSoftInputFromWindow(it.windowToken, 0)
        }
    }
}
