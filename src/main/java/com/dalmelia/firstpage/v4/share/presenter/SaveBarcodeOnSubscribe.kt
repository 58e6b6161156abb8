/*
 * Saves the barcode bitmap to a file when subscribed, then recycles it and emits true once before
 * completing. Any exception from the save reaches the subscriber as an error.
 */
package com.dalmelia.firstpage.v4.share.presenter

import android.graphics.Bitmap
import com.dalmelia.firstpage.v4.utils.FileUtils
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * RxJava 保存二维码
 */
class SaveBarcodeOnSubscribe(val creatBarcode: Bitmap, val presenter: V4SharePresenter,
                             val shareConfig: V4SharePresenter.ShareConfig)
: ObservableOnSubscribe<Boolean> {

    override fun subscribe(it: ObservableEmitter<Boolean>) {
        FileUtils.saveBitmapToFile(creatBarcode, presenter.mView.context, true)
        creatBarcode.recycle()
        it.onNext(true)
        it.onComplete()
    }
}
