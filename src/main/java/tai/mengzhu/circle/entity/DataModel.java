/*
 * Model for an entry that LitePal can store, Java can serialize and a BaseQuickAdapter multi-item
 * list can render. getItemType splits entries into two view types by the parity of id. getlist
 * builds a fixed list of six sample entries, each from a title and a cover image URL. Apart from
 * id, every field is a nullable string with a plain getter and setter.
 */
package tai.mengzhu.circle.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class DataModel extends LitePalSupport implements Serializable, MultiItemEntity {

    /**
     * Even ids give view type 1 and odd ids give 0, so id 4 gives 1 and id 7 gives 0. An entry
     * whose id is still the default 0 gets type 1.
     */
    @Override
    public int getItemType() {
        return id % 2 == 0 ? 1 : 0;
    }
    /**
     * Each entry is built with only a title and an img URL, so id stays 0 and all six report item
     * type 1.
     */
    public static List<DataModel> getlist(){
        List<DataModel> list =new ArrayList<>();
        list.add(new DataModel("热血","https://mhfm9tel.cdndm5.com/65/64648/20201126095917_450x600_125.jpg"));
        list.add(new DataModel("搞笑","https://mhfm2tel.cdndm5.com/42/41540/20190401143957_450x600.jpg"));
        list.add(new DataModel("战争","https://mhfm1tel.cdndm5.com/34/33599/20200515165143_450x600.jpg"));
        list.add(new DataModel("悬疑","https://mhfm4tel.cdndm5.com/70/69646/20210616163626_450x600.jpg"));
        list.add(new DataModel("恋爱","https://mhfm7tel.cdndm5.com/43/42245/20180817091620_450x600.jpg"));
        list.add(new DataModel("冒险","https://mhfm3tel.cdndm5.com/29/28702/20160717145150_450x600_128.jpg"));
        return list;
    }
    public long id;
    public String title;
    public String type;
    public String content;
    public String img;
    public String img2;
    public String des;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getImg2() {
        return img2;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }



    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public DataModel() {
    }

    /**
     * Sets only title and img; content, type, des and img2 stay null until their setters run.
     */
    public DataModel(String title, String img) {
        this.title = title;
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

}
