/*
 * Builds the personal tab, where each row either follows a navigation-graph action or starts an
 * activity. The update row compares the cached app config with the installed version and shows an
 * `UpdateDialog` when they differ. When no config is cached, the check goes to `Beta.checkUpgrade`
 * instead. The share button opens a QR-code dialog built from the config's URL. Saving that image
 * to the album asks for storage permission first. `onResume` applies the bar colours again each
 * time the tab becomes visible.
 */
package com.velrimex.tv.movies.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.velrimex.tv.movies.R
import com.velrimex.tv.movies.base.BaseFragment
import com.velrimex.tv.movies.databinding.FragmentMeBinding
import com.velrimex.tv.movies.ui.activity.DownloadActivity
import com.velrimex.tv.movies.ui.activity.SettingActivity
import com.velrimex.tv.movies.ui.activity.WebActivity
import com.velrimex.tv.movies.ui.dialog.QrcodeShareDialog
import com.velrimex.tv.movies.ui.dialog.UpdateDialog
import com.velrimex.tv.movies.utils.BitmapUtils
import com.velrimex.tv.movies.utils.CacheUtil
import com.velrimex.tv.movies.utils.ShareUtils
import com.velrimex.tv.movies.utils.VersionCode
import com.velrimex.tv.movies.viewModel.status.MeViewModel
import com.velrimex.tv.movies.widget.SettingBar
import com.tencent.bugly.beta.Beta
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class MeFragment : BaseFragment<MeViewModel, FragmentMeBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<SettingBar>(R.id.sb_wacth_history).setOnClickListener {
            nav().navigateAction(R.id.action_main_fragment_to_no_anim_watchHistoryFragment)
        }
        requireView().findViewById<SettingBar>(R.id.sb_download).setOnClickListener {
            startActivity(Intent(requireContext(), DownloadActivity::class.java))
        }
        requireView().findViewById<SettingBar>(R.id.sb_feedback).setOnClickListener {
            nav().navigateAction(R.id.action_main_fragment_to_feedbackFragment)
        }
        requireView().findViewById<SettingBar>(R.id.sb_favorites).setOnClickListener {
            nav().navigateAction(R.id.action_mainFragment_to_favoritesFragment)
        }
        requireView().findViewById<AppCompatImageView>(R.id.iv_setting).setOnClickListener {
            startActivity(Intent(requireContext(),SettingActivity::class.java))
        }
        requireView().findViewById<SettingBar>(R.id.sb_check_update).setOnClickListener {
            // The cached config is read into a local and null-checked again, so every check and
            // every builder call below uses the same snapshot.
            if (CacheUtil.appConfigData != null) {
                val appConfigData = CacheUtil.appConfigData
                // The dialog opens if either the code or the name differs. The installed code is
                // turned into a string for the comparison. For example, a config code "12" with an
                // installed code of 12 gives equal strings, so if the names also match, nothing is
                // shown.
                if (appConfigData != null && (appConfigData.versionCode != VersionCode.getVersionCode(
                        requireContext()
                    ).toString() || appConfigData.versionName != VersionCode.getVersionName(
                        requireContext()
                    ))
                ) {
                    UpdateDialog.Builder(requireContext())
                        .setDownloadUrl(appConfigData.url)
                        .setVersionName(appConfigData.versionName)
                        .setUpdateLog(appConfigData.context)
                        .setAppUpdate(appConfigData.type == "0")
                        .setForceUpdate(appConfigData.isMust == "1")
                        .show()
                }
            } else {
                Beta.checkUpgrade(true, false)
            }
        }
        requireView().findViewById<SettingBar>(R.id.sb_about_us).setOnClickListener {
            val intent = Intent(context, WebActivity::class.java)
            // The page to load, a title and collected=false are passed as extras under the keys
            // "url", "title" and "collected".
            intent.putExtra("url", "https://support.qq.com/product/YOUR_PRODUCT_ID")
            intent.putExtra("title", "关于我们")
            intent.putExtra("collected", false)
            startActivity(intent)
        }
        requireView().findViewById<AppCompatImageView>(R.id.iv_share).setOnClickListener {
            val appConfigData = CacheUtil.appConfigData
            // If no config is cached, the click does nothing, since the QR code needs the config's
            // URL.
            if (appConfigData != null) {
                val dialog = QrcodeShareDialog(
                    requireContext(),
                    appConfigData.url,
                    "扫码下载酷享影视,海量视频无需会员即可观看超清版本，磁力无需会员即可全速下载"
                )
                // The value the dialog hands to this callback is the image that gets saved. The
                // share callback below passes it on in the same way.
                dialog.setOnAlbumClickListener {
                    XXPermissions.with(this@MeFragment)
                        .permission(Permission.WRITE_EXTERNAL_STORAGE)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(
                                permissions: MutableList<String>,
                                all: Boolean
                            ) {
                                // `all` is true only when every requested permission is granted.
                                // Here that means the single storage permission.
                                if (all) {
                                    // The current time in milliseconds becomes the image name, so
                                    // repeated saves get distinct names unless two fall in the
                                    // same millisecond.
                                    if (BitmapUtils.saveGallery(
                                            it,
                                            System.currentTimeMillis().toString()
                                        )
                                    ) {
                                        ToastUtils.show("保存成功,去分享吧")
                                    } else {
                                        ToastUtils.show("保存失败,可重新尝试")
                                    }
                                } else {
                                    ToastUtils.show("图片保持失败,原因:未获取存储权限")
                                }
                            }

                            // A denial shows the same message as a partial grant does.
                            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                ToastUtils.show("图片保持失败,原因:未获取存储权限")
                            }

                        })
                }.setOnShareClickListener {
                    ShareUtils.shareBitmap(requireContext(), it)
                }
                dialog.show();
            }
        }
    }

    /**
     * Running in `onResume` means the colours come back after another screen or tab has changed
     * them. The navigation bar is set to white and the status bar to `colorPrimary`, with
     * automatic dark-mode handling turned off.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .navigationBarColorInt(ContextCompat.getColor(appContext, R.color.white))
            .statusBarColor(R.color.colorPrimary)
            .autoDarkModeEnable(false)
            .init()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_me
    }
}
