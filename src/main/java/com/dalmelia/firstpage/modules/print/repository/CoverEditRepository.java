/*
 * Fetches a print spec for an album feed and uploads order metadata, both through the
 * parseSampFromNet helper inherited from CommonBaseRepository. That helper takes a URL, an HTTP
 * method string, a body string and a target class. getCoverInfo builds a GET URL from a base
 * constant, the feed id, a "/spec" segment and two query parameters. It then unwraps the parsed
 * PrintDataInfo envelope into its PrintData payload. putAlbumOrderMeta serializes an
 * AlbumOrderMeta to JSON with Gson and sends it as a PUT body, returning the parsed IntegerDomain.
 * Neither method reads any instance state or needs the other to be called first, and both return
 * their result directly from the call.
 */
package com.dalmelia.firstpage.modules.print.repository;

import android.net.Uri;

import com.dalmelia.firstpage.base.repository.common.CommonBaseRepository;
import com.dalmelia.firstpage.config.FirstPageConstants;
import com.dalmelia.firstpage.modules.print.domain.AlbumOrderMeta;
import com.dalmelia.firstpage.modules.print.domain.IntegerDomain;
import com.dalmelia.firstpage.modules.print.domain.PrintData;
import com.dalmelia.firstpage.modules.print.domain.PrintDataInfo;
import com.google.gson.Gson;

/**
 * Each public method here is one request built on parseSampFromNet and adds only URL building,
 * body encoding or envelope unwrapping around it. Network access, response parsing and any failure
 * handling all happen in the base class. To add an endpoint, follow the same argument order: URL,
 * method name in lower case, body string (empty when there is none), and the class the response is
 * parsed into.
 */
public class CoverEditRepository extends CommonBaseRepository {

    /**
     * Returns the PrintData inside the parsed response, or null. The three ints land in different
     * parts of the URL. feedId becomes a path segment before "/spec", skuFormatId becomes the
     * skuId query value, and spuFormatId becomes the page query value, whatever its name suggests.
     * For example, feedId 12, skuFormatId 3 and spuFormatId 5 give the GET_ALBUM_PRODUCT constant
     * followed by 12/spec?skuId=3&page=5. No range check is made on any argument, so zero or
     * negative values are sent as they are.
     */
    public PrintData getCoverInfo(int feedId, int skuFormatId, int spuFormatId) {

        // feedId is joined to the constant by plain string concatenation. The constant must
        // therefore already end with the separator the id should follow, or the id merges into the
        // last path segment. The query part goes through Uri.Builder instead. appendQueryParameter
        // picks "?" or "&" depending on whether the parsed URI already has a query, and it encodes
        // the values. This only matters if this code is changed to pass non-numeric text. The body
        // is an empty string because this is a GET.
        PrintDataInfo info = parseSampFromNet(
                Uri.parse(FirstPageConstants.UriCashing.GET_ALBUM_PRODUCT + feedId + "/spec").
                        buildUpon().appendQueryParameter("skuId", String.valueOf(skuFormatId)).
                        appendQueryParameter("page", String.valueOf(spuFormatId)).build().toString(), "get", "", PrintDataInfo.class);

        // Two cases yield null here: the helper returns null, or the parsed envelope has no data.
        // Callers cannot tell these apart from the return value and must null-check before reading
        // the spec. Dropping this guard would turn a null helper result into a
        // NullPointerException inside this method instead of a null the caller can handle.
        return info != null ? info.getData() : null;
    }

    // Sample spec response payload
    private static final String json = "{\n" +
            "\t\"code\": 200,\n" +
            "\t\"data\": {\n" +
            "\t\t\"Spec\": {\n" +
            "\t\t\t\"Front\": {\n" +
            "\t\t\t\t\"Size\": [2350, 3449],\n" +
            "\t\t\t\t\"Medias\": [{\n" +
            "\t\t\t\t\t\"Category\": 57,\n" +
            "\t\t\t\t\t\"X\": 0,\n" +
            "\t\t\t\t\t\"Y\": 0,\n" +
            "\t\t\t\t\t\"W\": 2350,\n" +
            "\t\t\t\t\t\"H\": 3449,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 1,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\",\n" +
            "\t\t\t\t\t\"Color\": \"#FFFFFF\"\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 2,\n" +
            "\t\t\t\t\t\"Uri\": \"http://static.cover-assets.example/assets/image/b9d94ece48870bec15986ccfeb6f8705.png\",\n" +
            "\t\t\t\t\t\"X\": 540,\n" +
            "\t\t\t\t\t\"Y\": 806,\n" +
            "\t\t\t\t\t\"W\": 1000,\n" +
            "\t\t\t\t\t\"H\": 1000,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 0,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\"\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 7,\n" +
            "\t\t\t\t\t\"X\": 556,\n" +
            "\t\t\t\t\t\"Y\": 1924,\n" +
            "\t\t\t\t\t\"W\": 969,\n" +
            "\t\t\t\t\t\"H\": 72,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 0,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\",\n" +
            "\t\t\t\t\t\"Text\": \"夏日里向日葵和我的好时光向\",\n" +
            "\t\t\t\t\t\"TextAlignment\": 1,\n" +
            "\t\t\t\t\t\"FontFamily\": \"FZSXSLKJW--GB1-0\",\n" +
            "\t\t\t\t\t\"FontDirection\": 16384,\n" +
            "\t\t\t\t\t\"Color\": \"#000000\",\n" +
            "\t\t\t\t\t\"BackgroundColor\": \"#FFFFFF\",\n" +
            "\t\t\t\t\t\"FontType\": \"Title\",\n" +
            "\t\t\t\t\t\"MaxLength\": 13,\n" +
            "\t\t\t\t\t\"Size\": 76\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 7,\n" +
            "\t\t\t\t\t\"X\": 687,\n" +
            "\t\t\t\t\t\"Y\": 2760,\n" +
            "\t\t\t\t\t\"W\": 705,\n" +
            "\t\t\t\t\t\"H\": 55,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 0,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\",\n" +
            "\t\t\t\t\t\"Text\": \"· 晴天小雨晴天小雨晴天 ·\",\n" +
            "\t\t\t\t\t\"TextAlignment\": 1,\n" +
            "\t\t\t\t\t\"FontFamily\": \"FZSXSLKJW--GB1-0\",\n" +
            "\t\t\t\t\t\"FontDirection\": 16384,\n" +
            "\t\t\t\t\t\"Color\": \"#000000\",\n" +
            "\t\t\t\t\t\"BackgroundColor\": \"#FFFFFF\",\n" +
            "\t\t\t\t\t\"FontType\": \"SubTitle\",\n" +
            "\t\t\t\t\t\"MaxLength\": 12,\n" +
            "\t\t\t\t\t\"Size\": 60\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 57,\n" +
            "\t\t\t\t\t\"X\": 2078,\n" +
            "\t\t\t\t\t\"Y\": 0,\n" +
            "\t\t\t\t\t\"W\": 1,\n" +
            "\t\t\t\t\t\"H\": 35,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 1,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\",\n" +
            "\t\t\t\t\t\"Color\": \"#000000\"\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 57,\n" +
            "\t\t\t\t\t\"X\": 2315,\n" +
            "\t\t\t\t\t\"Y\": 271,\n" +
            "\t\t\t\t\t\"W\": 35,\n" +
            "\t\t\t\t\t\"H\": 1,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 1,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\",\n" +
            "\t\t\t\t\t\"Color\": \"#000000\"\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 57,\n" +
            "\t\t\t\t\t\"X\": 2078,\n" +
            "\t\t\t\t\t\"Y\": 3414,\n" +
            "\t\t\t\t\t\"W\": 1,\n" +
            "\t\t\t\t\t\"H\": 35,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 1,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\",\n" +
            "\t\t\t\t\t\"Color\": \"#000000\"\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 57,\n" +
            "\t\t\t\t\t\"X\": 2315,\n" +
            "\t\t\t\t\t\"Y\": 3177,\n" +
            "\t\t\t\t\t\"W\": 35,\n" +
            "\t\t\t\t\t\"H\": 1,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 1,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\",\n" +
            "\t\t\t\t\t\"Color\": \"#000000\"\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 7,\n" +
            "\t\t\t\t\t\"X\": 831,\n" +
            "\t\t\t\t\t\"Y\": 3418,\n" +
            "\t\t\t\t\t\"W\": 412,\n" +
            "\t\t\t\t\t\"H\": 32,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 0,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\",\n" +
            "\t\t\t\t\t\"Text\": \"00000000\",\n" +
            "\t\t\t\t\t\"TextAlignment\": 1,\n" +
            "\t\t\t\t\t\"FontDirection\": 16384,\n" +
            "\t\t\t\t\t\"Color\": \"#000000\",\n" +
            "\t\t\t\t\t\"BackgroundColor\": \"#FFFFFF\",\n" +
            "\t\t\t\t\t\"FontFamily\": \"FZLTXHK--GBK1-0\",\n" +
            "\t\t\t\t\t\"FontType\": \"BloodTitle\",\n" +
            "\t\t\t\t\t\"Size\": 30\n" +
            "\t\t\t\t}]\n" +
            "\t\t\t},\n" +
            "\t\t\t\"Spine\": {\n" +
            "\t\t\t\t\"Size\": [154, 3449],\n" +
            "\t\t\t\t\"Medias\": [{\n" +
            "\t\t\t\t\t\"Category\": 57,\n" +
            "\t\t\t\t\t\"X\": 0,\n" +
            "\t\t\t\t\t\"Y\": 0,\n" +
            "\t\t\t\t\t\"W\": 154,\n" +
            "\t\t\t\t\t\"H\": 3449,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 1,\n" +
            "\t\t\t\t\t\"Color\": \"#FFFFFF\"\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 7,\n" +
            "\t\t\t\t\t\"X\": 42,\n" +
            "\t\t\t\t\t\"Y\": 506,\n" +
            "\t\t\t\t\t\"W\": 69,\n" +
            "\t\t\t\t\t\"H\": 987,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\",\n" +
            "\t\t\t\t\t\"Text\": \"夏日里向日葵和我的好时光时\",\n" +
            "\t\t\t\t\t\"TextAlignment\": 3,\n" +
            "\t\t\t\t\t\"FontFamily\": \"FZSXSLKJW--GB1-0\",\n" +
            "\t\t\t\t\t\"FontDirection\": 2,\n" +
            "\t\t\t\t\t\"Color\": \"#000000\",\n" +
            "\t\t\t\t\t\"BackgroundColor\": \"#FFFFFF\",\n" +
            "\t\t\t\t\t\"FontType\": \"Title\",\n" +
            "\t\t\t\t\t\"Size\": 70\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 7,\n" +
            "\t\t\t\t\t\"X\": 50,\n" +
            "\t\t\t\t\t\"Y\": 2072,\n" +
            "\t\t\t\t\t\"W\": 48,\n" +
            "\t\t\t\t\t\"H\": 696,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\",\n" +
            "\t\t\t\t\t\"Text\": \"· 晴天小雨 ·\",\n" +
            "\t\t\t\t\t\"TextAlignment\": 4,\n" +
            "\t\t\t\t\t\"FontFamily\": \"FZSXSLKJW--GB1-0\",\n" +
            "\t\t\t\t\t\"FontDirection\": 2,\n" +
            "\t\t\t\t\t\"Color\": \"#000000\",\n" +
            "\t\t\t\t\t\"BackgroundColor\": \"#FFFFFF\",\n" +
            "\t\t\t\t\t\"FontType\": \"SubTitle\",\n" +
            "\t\t\t\t\t\"Size\": 54\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 57,\n" +
            "\t\t\t\t\t\"Uri\": \"http://static.cover-assets.example/assets/image/92943066b8bc6298b3a5f3e8f602a6a5.png\",\n" +
            "\t\t\t\t\t\"X\": 30,\n" +
            "\t\t\t\t\t\"Y\": 2870,\n" +
            "\t\t\t\t\t\"W\": 94,\n" +
            "\t\t\t\t\t\"H\": 94,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 0,\n" +
            "\t\t\t\t\t\"TextAlignment\": 1,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\"\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 57,\n" +
            "\t\t\t\t\t\"X\": 0,\n" +
            "\t\t\t\t\t\"Y\": 0,\n" +
            "\t\t\t\t\t\"W\": 1,\n" +
            "\t\t\t\t\t\"H\": 35,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 1,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\",\n" +
            "\t\t\t\t\t\"Color\": \"#000000\"\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 57,\n" +
            "\t\t\t\t\t\"X\": 153,\n" +
            "\t\t\t\t\t\"Y\": 0,\n" +
            "\t\t\t\t\t\"W\": 1,\n" +
            "\t\t\t\t\t\"H\": 35,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 1,\n" +
            "\t\t\t\t\t\"TextAlignment\": 2,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\",\n" +
            "\t\t\t\t\t\"Color\": \"#000000\"\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 57,\n" +
            "\t\t\t\t\t\"X\": 0,\n" +
            "\t\t\t\t\t\"Y\": 3414,\n" +
            "\t\t\t\t\t\"W\": 1,\n" +
            "\t\t\t\t\t\"H\": 35,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 1,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\",\n" +
            "\t\t\t\t\t\"Color\": \"#000000\"\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 57,\n" +
            "\t\t\t\t\t\"X\": 153,\n" +
            "\t\t\t\t\t\"Y\": 3414,\n" +
            "\t\t\t\t\t\"W\": 1,\n" +
            "\t\t\t\t\t\"H\": 35,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 1,\n" +
            "\t\t\t\t\t\"TextAlignment\": 2,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\",\n" +
            "\t\t\t\t\t\"Color\": \"#000000\"\n" +
            "\t\t\t\t}]\n" +
            "\t\t\t},\n" +
            "\t\t\t\"Back\": {\n" +
            "\t\t\t\t\"Size\": [2350, 3449],\n" +
            "\t\t\t\t\"Medias\": [{\n" +
            "\t\t\t\t\t\"Category\": 57,\n" +
            "\t\t\t\t\t\"X\": 0,\n" +
            "\t\t\t\t\t\"Y\": 0,\n" +
            "\t\t\t\t\t\"W\": 2350,\n" +
            "\t\t\t\t\t\"H\": 3449,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 1,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\",\n" +
            "\t\t\t\t\t\"BackgroundColor\": \"#FFFFFF\"\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 57,\n" +
            "\t\t\t\t\t\"Uri\": \"http://static.cover-assets.example/assets/image/1072de4c7df70b85db55c0a39fef7ba7.png\",\n" +
            "\t\t\t\t\t\"X\": 449,\n" +
            "\t\t\t\t\t\"Y\": 480,\n" +
            "\t\t\t\t\t\"W\": 99,\n" +
            "\t\t\t\t\t\"H\": 674,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 1,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\"\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 18,\n" +
            "\t\t\t\t\t\"Uri\": \"\",\n" +
            "\t\t\t\t\t\"X\": 1398,\n" +
            "\t\t\t\t\t\"Y\": 2756,\n" +
            "\t\t\t\t\t\"W\": 359,\n" +
            "\t\t\t\t\t\"H\": 200,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 0,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\"\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 7,\n" +
            "\t\t\t\t\t\"X\": 1409,\n" +
            "\t\t\t\t\t\"Y\": 2986,\n" +
            "\t\t\t\t\t\"W\": 332,\n" +
            "\t\t\t\t\t\"H\": 32,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 0,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\",\n" +
            "\t\t\t\t\t\"Text\": \"00000000\",\n" +
            "\t\t\t\t\t\"TextAlignment\": 1,\n" +
            "\t\t\t\t\t\"FontDirection\": 16384,\n" +
            "\t\t\t\t\t\"LetterSpace\": 10,\n" +
            "\t\t\t\t\t\"Color\": \"#000000\",\n" +
            "\t\t\t\t\t\"FontFamily\": \"FZLTXHK--GBK1-0\",\n" +
            "\t\t\t\t\t\"BackgroundColor\": \"#FFFFFF\",\n" +
            "\t\t\t\t\t\"FontType\": \"BloodTitle\",\n" +
            "\t\t\t\t\t\"Size\": 36\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 17,\n" +
            "\t\t\t\t\t\"Uri\": \"\",\n" +
            "\t\t\t\t\t\"X\": 1876.5,\n" +
            "\t\t\t\t\t\"Y\": 2745.5,\n" +
            "\t\t\t\t\t\"W\": 220,\n" +
            "\t\t\t\t\t\"H\": 220,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 0,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\"\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 57,\n" +
            "\t\t\t\t\t\"Uri\": \"http://static.cover-assets.example/assets/image/656011a6b4e0657a54f3c3292d3db917.png\",\n" +
            "\t\t\t\t\t\"X\": 1888,\n" +
            "\t\t\t\t\t\"Y\": 2983,\n" +
            "\t\t\t\t\t\"W\": 192,\n" +
            "\t\t\t\t\t\"H\": 37,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 0,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\"\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 57,\n" +
            "\t\t\t\t\t\"X\": 271,\n" +
            "\t\t\t\t\t\"Y\": 0,\n" +
            "\t\t\t\t\t\"W\": 1,\n" +
            "\t\t\t\t\t\"H\": 35,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 1,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\",\n" +
            "\t\t\t\t\t\"Color\": \"#000000\"\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 57,\n" +
            "\t\t\t\t\t\"X\": 0,\n" +
            "\t\t\t\t\t\"Y\": 271,\n" +
            "\t\t\t\t\t\"W\": 35,\n" +
            "\t\t\t\t\t\"H\": 1,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 1,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\",\n" +
            "\t\t\t\t\t\"Color\": \"#000000\"\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 57,\n" +
            "\t\t\t\t\t\"X\": 0,\n" +
            "\t\t\t\t\t\"Y\": 3177,\n" +
            "\t\t\t\t\t\"W\": 35,\n" +
            "\t\t\t\t\t\"H\": 1,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 1,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\",\n" +
            "\t\t\t\t\t\"Color\": \"#000000\"\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 57,\n" +
            "\t\t\t\t\t\"X\": 271,\n" +
            "\t\t\t\t\t\"Y\": 3414,\n" +
            "\t\t\t\t\t\"W\": 1,\n" +
            "\t\t\t\t\t\"H\": 35,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 1,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\",\n" +
            "\t\t\t\t\t\"Color\": \"#000000\"\n" +
            "\t\t\t\t}]\n" +
            "\t\t\t},\n" +
            "\t\t\t\"Content\": {\n" +
            "\t\t\t\t\"Size\": [2079, 2906],\n" +
            "\t\t\t\t\"Medias\": [{\n" +
            "\t\t\t\t\t\"Category\": 57,\n" +
            "\t\t\t\t\t\"X\": 0,\n" +
            "\t\t\t\t\t\"Y\": 0,\n" +
            "\t\t\t\t\t\"W\": 2079,\n" +
            "\t\t\t\t\t\"H\": 2906,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 1,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\",\n" +
            "\t\t\t\t\t\"Color\": \"#FFFFFF\"\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 250,\n" +
            "\t\t\t\t\t\"X\": 364,\n" +
            "\t\t\t\t\t\"Y\": 253,\n" +
            "\t\t\t\t\t\"W\": 1352,\n" +
            "\t\t\t\t\t\"H\": 2400\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 57,\n" +
            "\t\t\t\t\t\"X\": 0,\n" +
            "\t\t\t\t\t\"Y\": 34,\n" +
            "\t\t\t\t\t\"W\": 12,\n" +
            "\t\t\t\t\t\"H\": 1,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 1,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\",\n" +
            "\t\t\t\t\t\"Color\": \"#000000\"\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 57,\n" +
            "\t\t\t\t\t\"X\": 34,\n" +
            "\t\t\t\t\t\"Y\": 0,\n" +
            "\t\t\t\t\t\"W\": 1,\n" +
            "\t\t\t\t\t\"H\": 12,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 1,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\",\n" +
            "\t\t\t\t\t\"Color\": \"#000000\"\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 57,\n" +
            "\t\t\t\t\t\"X\": 2044,\n" +
            "\t\t\t\t\t\"Y\": 0,\n" +
            "\t\t\t\t\t\"W\": 1,\n" +
            "\t\t\t\t\t\"H\": 12,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 1,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\",\n" +
            "\t\t\t\t\t\"Color\": \"#000000\"\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 57,\n" +
            "\t\t\t\t\t\"X\": 2067,\n" +
            "\t\t\t\t\t\"Y\": 34,\n" +
            "\t\t\t\t\t\"W\": 12,\n" +
            "\t\t\t\t\t\"H\": 1,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 1,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\",\n" +
            "\t\t\t\t\t\"Color\": \"#000000\"\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 57,\n" +
            "\t\t\t\t\t\"X\": 0,\n" +
            "\t\t\t\t\t\"Y\": 2871,\n" +
            "\t\t\t\t\t\"W\": 12,\n" +
            "\t\t\t\t\t\"H\": 1,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 1,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\",\n" +
            "\t\t\t\t\t\"Color\": \"#000000\"\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 57,\n" +
            "\t\t\t\t\t\"X\": 34,\n" +
            "\t\t\t\t\t\"Y\": 2894,\n" +
            "\t\t\t\t\t\"W\": 1,\n" +
            "\t\t\t\t\t\"H\": 12,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 1,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\",\n" +
            "\t\t\t\t\t\"Color\": \"#000000\"\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 57,\n" +
            "\t\t\t\t\t\"X\": 2067,\n" +
            "\t\t\t\t\t\"Y\": 2871,\n" +
            "\t\t\t\t\t\"W\": 12,\n" +
            "\t\t\t\t\t\"H\": 1,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 1,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\",\n" +
            "\t\t\t\t\t\"Color\": \"#000000\"\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 57,\n" +
            "\t\t\t\t\t\"X\": 2044,\n" +
            "\t\t\t\t\t\"Y\": 2894,\n" +
            "\t\t\t\t\t\"W\": 1,\n" +
            "\t\t\t\t\t\"H\": 12,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 1,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\",\n" +
            "\t\t\t\t\t\"Color\": \"#000000\"\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 7,\n" +
            "\t\t\t\t\t\"X\": 957,\n" +
            "\t\t\t\t\t\"Y\": 2893,\n" +
            "\t\t\t\t\t\"W\": 165,\n" +
            "\t\t\t\t\t\"H\": 13,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 0,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\",\n" +
            "\t\t\t\t\t\"Text\": \"00000000\",\n" +
            "\t\t\t\t\t\"TextAlignment\": 1,\n" +
            "\t\t\t\t\t\"FontDirection\": 16384,\n" +
            "\t\t\t\t\t\"Color\": \"#000000\",\n" +
            "\t\t\t\t\t\"FontFamily\": \"FZLTXHK--GBK1-0\",\n" +
            "\t\t\t\t\t\"BackgroundColor\": \"#FFFFFF\",\n" +
            "\t\t\t\t\t\"FontType\": \"BloodTitle\",\n" +
            "\t\t\t\t\t\"Size\": 12\n" +
            "\t\t\t\t}]\n" +
            "\t\t\t},\n" +
            "\t\t\t\"Tail\": {\n" +
            "\t\t\t\t\"Size\": [2079, 2906],\n" +
            "\t\t\t\t\"Medias\": [{\n" +
            "\t\t\t\t\t\"Category\": 57,\n" +
            "\t\t\t\t\t\"X\": 0,\n" +
            "\t\t\t\t\t\"Y\": 0,\n" +
            "\t\t\t\t\t\"W\": 2079,\n" +
            "\t\t\t\t\t\"H\": 2906,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 1,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\",\n" +
            "\t\t\t\t\t\"Color\": \"#FFFFFF\"\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 57,\n" +
            "\t\t\t\t\t\"X\": 0,\n" +
            "\t\t\t\t\t\"Y\": 34,\n" +
            "\t\t\t\t\t\"W\": 12,\n" +
            "\t\t\t\t\t\"H\": 1,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 1,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\",\n" +
            "\t\t\t\t\t\"Color\": \"#000000\"\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 57,\n" +
            "\t\t\t\t\t\"X\": 34,\n" +
            "\t\t\t\t\t\"Y\": 0,\n" +
            "\t\t\t\t\t\"W\": 1,\n" +
            "\t\t\t\t\t\"H\": 12,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 1,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\",\n" +
            "\t\t\t\t\t\"Color\": \"#000000\"\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 57,\n" +
            "\t\t\t\t\t\"X\": 2044,\n" +
            "\t\t\t\t\t\"Y\": 0,\n" +
            "\t\t\t\t\t\"W\": 1,\n" +
            "\t\t\t\t\t\"H\": 12,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 1,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\",\n" +
            "\t\t\t\t\t\"Color\": \"#000000\"\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 57,\n" +
            "\t\t\t\t\t\"X\": 2067,\n" +
            "\t\t\t\t\t\"Y\": 34,\n" +
            "\t\t\t\t\t\"W\": 12,\n" +
            "\t\t\t\t\t\"H\": 1,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 1,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\",\n" +
            "\t\t\t\t\t\"Color\": \"#000000\"\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 57,\n" +
            "\t\t\t\t\t\"X\": 0,\n" +
            "\t\t\t\t\t\"Y\": 2871,\n" +
            "\t\t\t\t\t\"W\": 12,\n" +
            "\t\t\t\t\t\"H\": 1,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 1,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\",\n" +
            "\t\t\t\t\t\"Color\": \"#000000\"\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 57,\n" +
            "\t\t\t\t\t\"X\": 34,\n" +
            "\t\t\t\t\t\"Y\": 2894,\n" +
            "\t\t\t\t\t\"W\": 1,\n" +
            "\t\t\t\t\t\"H\": 12,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 1,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\",\n" +
            "\t\t\t\t\t\"Color\": \"#000000\"\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 57,\n" +
            "\t\t\t\t\t\"X\": 2067,\n" +
            "\t\t\t\t\t\"Y\": 2871,\n" +
            "\t\t\t\t\t\"W\": 12,\n" +
            "\t\t\t\t\t\"H\": 1,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 1,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\",\n" +
            "\t\t\t\t\t\"Color\": \"#000000\"\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 57,\n" +
            "\t\t\t\t\t\"X\": 2044,\n" +
            "\t\t\t\t\t\"Y\": 2894,\n" +
            "\t\t\t\t\t\"W\": 1,\n" +
            "\t\t\t\t\t\"H\": 12,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 1,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\",\n" +
            "\t\t\t\t\t\"Color\": \"#000000\"\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 57,\n" +
            "\t\t\t\t\t\"Uri\": \"http://static.cover-assets.example/assets/image/d9bf449eff9cd2e15c1c20798fb369c8.png\",\n" +
            "\t\t\t\t\t\"X\": 255,\n" +
            "\t\t\t\t\t\"Y\": 239,\n" +
            "\t\t\t\t\t\"W\": 885,\n" +
            "\t\t\t\t\t\"H\": 168,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 1,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\"\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 57,\n" +
            "\t\t\t\t\t\"Uri\": \"http://static.cover-assets.example/assets/image/1b9b9f6f49f15949438da8556a6cd7d5.png\",\n" +
            "\t\t\t\t\t\"X\": 280,\n" +
            "\t\t\t\t\t\"Y\": 981,\n" +
            "\t\t\t\t\t\"W\": 1510,\n" +
            "\t\t\t\t\t\"H\": 934.5,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 1,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\"\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 57,\n" +
            "\t\t\t\t\t\"Uri\": \"http://static.cover-assets.example/assets/image/1e1561e304faffd9ba46438238828eac.png\",\n" +
            "\t\t\t\t\t\"X\": 1610,\n" +
            "\t\t\t\t\t\"Y\": 2483,\n" +
            "\t\t\t\t\t\"W\": 81,\n" +
            "\t\t\t\t\t\"H\": 62,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 1,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\"\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"Category\": 7,\n" +
            "\t\t\t\t\t\"X\": 957,\n" +
            "\t\t\t\t\t\"Y\": 2893,\n" +
            "\t\t\t\t\t\"W\": 165,\n" +
            "\t\t\t\t\t\"H\": 13,\n" +
            "\t\t\t\t\t\"R\": 0,\n" +
            "\t\t\t\t\t\"Alpha\": 0,\n" +
            "\t\t\t\t\t\"BorderRadius\": \"0\",\n" +
            "\t\t\t\t\t\"Text\": \"00000000\",\n" +
            "\t\t\t\t\t\"TextAlignment\": 1,\n" +
            "\t\t\t\t\t\"FontDirection\": 16384,\n" +
            "\t\t\t\t\t\"Color\": \"#000000\",\n" +
            "\t\t\t\t\t\"FontFamily\": \"FZLTXHK--GBK1-0\",\n" +
            "\t\t\t\t\t\"BackgroundColor\": \"#FFFFFF\",\n" +
            "\t\t\t\t\t\"FontType\": \"BloodTitle\",\n" +
            "\t\t\t\t\t\"Size\": 12\n" +
            "\t\t\t\t}]\n" +
            "\t\t\t}\n" +
            "\t\t},\n" +
            "\t\t\"Patch\": {\n" +
            "\t\t\t\"Offset\": 71,\n" +
            "\t\t\t\"MinPage\": 15,\n" +
            "\t\t\t\"MaxPage\": 40,\n" +
            "\t\t\t\"PrintTail\": true\n" +
            "\t\t},\n" +
            "\t\t\"Number\": \"5000519\"\n" +
            "\t}\n" +
            "}";


    /**
     * Sends the order metadata as a PUT and returns whatever the helper parsed into an
     * IntegerDomain. Unlike getCoverInfo, nothing is unwrapped or checked here. A null from the
     * helper, or any content of the IntegerDomain, reaches the caller as is. The target URL is the
     * constant alone with no path or query additions, so everything that identifies the order must
     * be inside the serialized meta.
     */
    public IntegerDomain putAlbumOrderMeta(AlbumOrderMeta meta) {
        // A new Gson instance with default settings is created on every call. Those defaults use
        // the Java field names of AlbumOrderMeta as JSON keys unless the fields are annotated, so
        // renaming a field changes the payload the server receives. The defaults also omit fields
        // whose value is null rather than sending them as JSON null. Passing a null meta makes
        // Gson produce the literal text "null" as the body instead of throwing here.
        return parseSampFromNet(FirstPageConstants.UriCashing.PUT_ALBUM_ORDER_META, "put", new Gson().toJson(meta), IntegerDomain.class);
    }
}
