package com.talrevia.edit.repository;

import com.alibaba.fastjson.JSON;
import com.talrevia.data.DataManager;
import com.talrevia.data.http.Urls;
import com.talrevia.data.workbean.Page;
import com.talrevia.edit.bean.post.DeletePage;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Repository calls for editing a work that map server replies to plain results.
 */
public class EditWorkRepositoty
{
    public static Observable<Boolean> deletePage(Page page){
        // The URL is built from INSERT_PAGE, then the work id, then "/page/" and the page id.
        String url = Urls.INSERT_PAGE + page.getWorkId() + "/page/" +page.getId();
        return DataManager.getInstance()
                .delete(url, page)
                .map(new Function<String, Boolean>(){

                    // Maps the delete reply to true only when its parsed status is exactly 200;
                    // every other status gives false.
                    @Override
                    public Boolean apply(String s)
                            throws Exception
                    {
                        DeletePage deletePage = JSON.parseObject(s,DeletePage.class);
                        if (deletePage.getStatus()==200)
                        {
                            return true;
                        }
                        else
                        {
                            return false;
                        }
                    }
                });
    }
}
