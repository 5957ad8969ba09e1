/*
 * Fills its list in the constructor, so the genres are ready before any RecyclerView uses the
 * adapter.
 */
package tai.mengzhu.circle.adapter;

import tai.mengzhu.circle.entity.DataModel;

/** Tab2's genre strip: the six genres of DataModel.getlist(), each its image and title. */
public class Tab2typeAdapter extends Tab1Adapter {

    public Tab2typeAdapter() {
        setList(DataModel.getlist());
    }
}
