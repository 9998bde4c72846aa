/*
 * Callbacks for edit, grid, QnA, search and share menu items.
 */
package o;

public interface MenuActions {

    public interface Callbacks {
        void onEditClicked();

        void onGridClicked();

        void onQnAClicked();

        void onSearchClicked();

        void onShareClicked();
    }
}
