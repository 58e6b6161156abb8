/*
 * Fetches a product number from the server and then uses it to place a pre-order, returning the
 * pre-order response as an RxJava Observable. preOrder chains the two private requests with
 * flatMap. The PUT in getOrderInfo is therefore built only after getBookNumber has emitted a
 * number. An error in the first request ends the stream without the second request being made.
 */
package com.dalmelia.firstpage.modules.pictorial.repository;

import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.http.okgo.HttpResult;
import com.dalmelia.firstpage.http.okgo.HttpResultFunction;
import com.dalmelia.firstpage.http.okgo.JsonConvert;
import com.dalmelia.firstpage.http.okgo.OkGoClient;
import com.dalmelia.firstpage.modules.pictorial.bean.BookNumber;
import com.dalmelia.firstpage.modules.pictorial.bean.BookParams;
import com.dalmelia.firstpage.modules.pictorial.bean.OrderRequest;
import com.google.gson.Gson;

import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * 画报 对接数据
 */
public class PictorialRepository {

    /**
     * 获取商品编号
     *
     * @param data 购买扉页商品的参数
     * @return
     */
    private Observable<String> getBookNumber(final BookParams data) {
        // The path ends in the product id and SKU id joined by a hyphen; product 12 with SKU 3
        // gives a path ending in "12-3". HttpResultFunction unwraps the HttpResult to its
        // BookNumber, and the next map keeps only the number string.
        return OkGoClient.<HttpResult<BookNumber>>getRequest(FirstPageConstants.UriCashing.GET_BOOK_NUMBER + data.getProductId() + "-" + data.getSkuId())
                .converter(new JsonConvert<HttpResult<BookNumber>>() {
                })
                .adapt(new ObservableBody<HttpResult<BookNumber>>())
                .map(new HttpResultFunction<BookNumber>())
                .map(new Function<BookNumber, String>() {
                    @Override
                    public String apply(BookNumber s) throws Exception {
                        return s.getNumber();
                    }
                });
    }

    /**
     * 获取预下单信息
     *
     * @param data   购买扉页商品的参数
     * @param number 商品编号
     * @return
     */
    private Observable<String> getOrderInfo(final List<String> urls, final BookParams data, String number) {
        // The request body is the purchase params, the fetched number and the URL list, serialised
        // to JSON with Gson.
        OrderRequest orderRequest = new OrderRequest(data, number, urls);
        String json = new Gson().toJson(orderRequest);
        // The converter is given the first URL, so urls must be non-empty; an empty list throws
        // IndexOutOfBoundsException before any request is built.
        return OkGoClient.<String>putRequest(FirstPageConstants.UriCashing.GET_ORDER_INFO, json)
                .converter(new PreOrderConvert(urls.get(0)) {
                })
                .adapt(new ObservableBody<String>());
    }


    /**
     * 预下单请求
     *
     * @param data 生成扉页的数据
     * @return
     */
    public Observable<String> preOrder(final List<String> urls, final BookParams data) {
        return getBookNumber(data)
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String number) throws Exception {
                        return getOrderInfo(urls, data, number);
                    }
                });
    }

}
