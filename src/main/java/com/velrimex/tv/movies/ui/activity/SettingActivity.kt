/*
 * Shows app settings and saves each change through CacheUtil as soon as it is made. Two rows each
 * flip a SwitchButton, and that switch's change listener saves the value. A menu picks 1 to 4
 * concurrent downloads, saves the choice and applies it to Aria's maxTaskNum. The cache path is
 * shown but cannot be changed. Clearing the cache asks for confirmation and then refreshes the
 * displayed size. Each row's hint or switch is filled from stored values after its listeners are
 * attached.
 */
package com.velrimex.tv.movies.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.arialyy.aria.core.Aria
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.base.BaseActivity
import com.velrimex.tv.movies.base.MessageDialog
import com.velrimex.tv.movies.databinding.ActivitySettingBinding
import com.velrimex.tv.movies.ext.initClose
import com.velrimex.tv.movies.ui.dialog.MenuDialog
import com.velrimex.tv.movies.utils.CacheDataManager
import com.velrimex.tv.movies.utils.CacheUtil
import com.velrimex.tv.movies.widget.SettingBar
import com.velrimex.tv.movies.widget.SwitchButton
import com.wall.dialog.BaseDialog
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class SettingActivity : BaseActivity<BaseViewModel, ActivitySettingBinding>() {
    override fun layoutId(): Int = R.layout.activity_setting

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<Toolbar>(R.id.toolbar).initClose("设置") {
            finish()
        }

        ImmersionBar.with(this)
            .navigationBarColorInt(ContextCompat.getColor(appContext, R.color.black))
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()

        findViewById<SettingBar>(R.id.allowDownload).setOnClickListener {
            // Tapping the row flips the switch rather than saving directly. The change listener
            // below is the one place this setting is written.
            findViewById<SwitchButton>(R.id.allowDownloadBtn).setChecked(!findViewById<SwitchButton>(R.id.allowDownloadBtn).isChecked)
        }
        findViewById<SwitchButton>(R.id.allowDownloadBtn).setOnCheckedChangeListener { button, checked ->
            CacheUtil.setMobileDownload(checked)
        }
        // Loads the stored value only after the listener is attached, and passes false as the
        // second argument. Row taps instead use the one-argument form.
        findViewById<SwitchButton>(R.id.allowDownloadBtn).setChecked(CacheUtil.isMobileDownload,false)

        findViewById<SettingBar>(R.id.allowOpenTorrent).setOnClickListener {
            findViewById<SwitchButton>(R.id.allowOpenTorrentBtn).setChecked(!findViewById<SwitchButton>(R.id.allowOpenTorrentBtn).isChecked)
        }
        findViewById<SwitchButton>(R.id.allowOpenTorrentBtn).setOnCheckedChangeListener { button, checked ->
            CacheUtil.setOpenTorrent(checked)
        }
        // Uses the same pattern as the mobile-download row: the row tap flips the switch, and the
        // switch listener saves the torrent setting.
        findViewById<SwitchButton>(R.id.allowOpenTorrentBtn).setChecked(CacheUtil.isOpenTorrent,false)
        findViewById<SettingBar>(R.id.downloadCount).setOnClickListener {
            // The menu holds the strings "1" to "4". onSelected therefore gets a string and
            // compares it against those literals.
            val list: MutableList<String> = ArrayList<String>()
            list.add("1")
            list.add("2")
            list.add("3")
            list.add("4")
            MenuDialog.Builder(this)
                .setList(list)
                .setListener(object : MenuDialog.OnListener<Any> {
                    override fun onSelected(dialog: BaseDialog, position: Int, data: Any) {
                        // Maps the chosen label to its number. Example: picking "3" stores 3, the
                        // hint becomes "3个" and maxTaskNum becomes 3.
                        if (data == "1") {
                            CacheUtil.setDownCount(1)
                        } else if (data == "2") {
                            CacheUtil.setDownCount(2)
                        } else if (data == "3") {
                            CacheUtil.setDownCount(3)
                        } else if (data == "4") {
                            CacheUtil.setDownCount(4)
                        }
                        findViewById<SettingBar>(R.id.downloadCount).setRightHint("$data" + "个")
                        // Reads the count back from CacheUtil instead of converting data. Aria
                        // therefore gets exactly the value that was just stored.
                        Aria.get(this@SettingActivity).downloadConfig.maxTaskNum = CacheUtil.getDownCount()
                    }
                })
                .show()
        }
        // Shows the stored count when the screen opens, for example "2个" when getDownCount()
        // returns 2.
        findViewById<SettingBar>(R.id.downloadCount).setRightHint(CacheUtil.getDownCount().toString() + "个")

        //缓存地址
        findViewById<SettingBar>(R.id.sbCachePath).setOnClickListener{
            // Tapping the path row only shows this toast. The hint set below just displays
            // getFileSavePath().
            ToastUtils.show("Android版本限制,不允许修改此配置")
        }
        findViewById<SettingBar>(R.id.sbCachePath).setRightHint(CacheUtil.getFileSavePath())

        findViewById<SettingBar>(R.id.sbClearCache).setOnClickListener{
            MessageDialog.Builder(this)
                .setMessage("确定清理缓存吗？")
                .setCancel("取消")
                .setConfirm("清理")
                .setListener(object : MessageDialog.OnListener {
                    override fun onCancel(dialog: BaseDialog) {
                    }

                    // Clears the cache, then recomputes the size shown on the row so it reflects
                    // what is left. Cancel does nothing.
                    override fun onConfirm(dialog: BaseDialog) {
                        CacheDataManager.clearAllCache(this@SettingActivity)
                        findViewById<SettingBar>(R.id.sbClearCache).setRightHint(CacheDataManager.getTotalCacheSize(this@SettingActivity))
                    }
                }).show()
        }
        findViewById<SettingBar>(R.id.sbClearCache).setRightHint(CacheDataManager.getTotalCacheSize(this))
    }


    override fun onResume() {
        super.onResume()

        // Applies the same bar settings as initView again on every resume, not just on first
        // creation.
        ImmersionBar.with(this)
            .navigationBarColorInt(ContextCompat.getColor(appContext, R.color.black))
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }
}
