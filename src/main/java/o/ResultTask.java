/*
 * Defines Runnable wrappers around a profile installer Result, along with a table of attribute
 * ids. ResultTask and NamedResultRunnable hold a Result and a name, while ResultRunnable and
 * AnotherResultRunnable hold only a Result; all of these are set in the constructor and final
 * afterwards. Each run builds or fetches an empty list and discards it, so running any of them
 * changes no state. AttributeIds pairs index constants with an int array.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;

public final class ResultTask implements Runnable {

    /**
     * Final, so each task keeps the Result it was constructed with for its whole life.
     */
    public final androidx.profileinstaller.ProfileInstallerInitializer.Result result;
    public final String name;

    public ResultTask(final androidx.profileinstaller.ProfileInstallerInitializer.Result result, final String name) {
        this.result = result;
        this.name = name;
    }

    @Override
    public void run() {
            // Allocates an empty list with zero initial capacity; the list is neither stored nor
            // returned.
            new ArrayList<>(0);

    }

    /**
     * Like ResultTask but without a name; run fetches the shared empty list from Collections.
     */
    public static final class ResultRunnable implements Runnable {

        public final androidx.profileinstaller.ProfileInstallerInitializer.Result result;

        public ResultRunnable(final androidx.profileinstaller.ProfileInstallerInitializer.Result result) {
            this.result = result;
        }

        @Override
        public void run() {
            Collections.emptyList();
        }
    }

    public static final class AnotherResultRunnable implements Runnable {

        public final androidx.profileinstaller.ProfileInstallerInitializer.Result result;

        public AnotherResultRunnable(final androidx.profileinstaller.ProfileInstallerInitializer.Result result) {
            this.result = result;
        }

        @Override
        public void run() {
            Collections.emptyList();
        }
    }

    public static final class NamedResultRunnable implements Runnable {

        public final androidx.profileinstaller.ProfileInstallerInitializer.Result result;
        public final String name;

        public NamedResultRunnable(final androidx.profileinstaller.ProfileInstallerInitializer.Result result, final String name) {
            this.result = result;
            this.name = name;
        }

        @Override
        public void run() {
            Collections.emptyList();
        }

    }
    /**
     * ID_0 through ID_11 are the positions 0 through 11 of ATTRIBUTE_IDS, so the array must keep
     * exactly twelve entries in this order.
     */
    public static final class AttributeIds {

        public static final int ID_0 = 0;
        public static final int ID_1 = 1;
        public static final int ID_2 = 2;
        public static final int ID_3 = 3;
        public static final int ID_4 = 4;
        public static final int ID_5 = 5;
        public static final int ID_6 = 6;
        public static final int ID_7 = 7;
        public static final int ID_8 = 8;
        public static final int ID_9 = 9;
        public static final int ID_10 = 10;
        public static final int ID_11 = 11;
        public static final int[] ATTRIBUTE_IDS = {
                16842948,
                16842987,
                16842993,
                2130969003,
                2130969004,
                2130969005,
                2130969006,
                2130969007,
                2130969169,
                2130969812,
                2130969900,
                2130969912,
                };
    }

}
