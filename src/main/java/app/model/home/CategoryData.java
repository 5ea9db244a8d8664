/*
 * A node of the category tree that can travel in a Parcel. writeToParcel writes each node's id,
 * name and icon, then its children, through getChildren. The Parcel constructor reads the same
 * fields in the same order, building the subtree through CREATOR, so a whole tree is written and
 * read depth-first.
 */
package app.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One category of the drawer's category tree. A category without children is a leaf whose
 * products are listed directly; travels as the "CATEGORY" extra to the sub-category screen.
 */
public class CategoryData implements Parcelable {

    /**
     * Also used by the Parcel constructor to read each child, so reading recurses down the tree.
     */
    public static final Creator<CategoryData> CREATOR = new Creator<CategoryData>() {
        @Override
        public CategoryData createFromParcel(Parcel in) {
            return new CategoryData(in);
        }

        @Override
        public CategoryData[] newArray(int size) {
            return new CategoryData[size];
        }
    };

    private String categoryId;
    private String name;
    private String icon;
    private List<CategoryData> children;

    /**
     * Leaves children null; getChildren fills it on first use.
     */
    public CategoryData() {
    }

    protected CategoryData(Parcel in) {
        categoryId = in.readString();
        name = in.readString();
        icon = in.readString();
        // Must stay last to match writeToParcel; the children were written with writeTypedList, so
        // the list comes back even when empty.
        children = in.createTypedArrayList(CREATOR);
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Never null: a category the server sent without children gets an empty list, which marks
     * it as a leaf.
     */
    public List<CategoryData> getChildren() {
        // Created once and stored, so later calls return the same list.
        if (children == null) {
            children = new ArrayList<>();
        }
        return children;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryId);
        dest.writeString(name);
        dest.writeString(icon);
        // Written through getChildren, so a null list goes out as empty and every node read back
        // has a list.
        dest.writeTypedList(getChildren());
    }
}
