package o;

import com.pspdfkit.annotations.note.AuthorState;
import com.pspdfkit.internal.ik;

import java.util.Date;
import java.util.Objects;

/**
 * Annotation note author information.
 */
public final class NoteAuthor {

    /** Name of this annotation author. */
    public final String name;

    /** The state of this annotation author. */
    public final AuthorState authorState;

    /**
     * The date and time that the annotation was created. Can be null.
     * If the date is set, its copy is stored with this object.
     */
    public final Date date;

    /**
     * Full constructor.
     */
    public NoteAuthor(final String name, final AuthorState authorState, final Date date) {
        // Store a copy so later changes to the caller's Date object do not change this author.
        ik.a(authorState, "authorState");

        this.name = name;
        this.authorState = authorState;
        // A null date stays null rather than being copied.
        if (date != null) {
            this.date = new Date(date.getTime());
        } else {
            this.date = null;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NoteAuthor)) {
            return false;
        }
        final NoteAuthor that = (NoteAuthor)o;
        return Objects.equals(name, that.name) &&
                authorState == that.authorState &&
                Objects.equals(date, that.date);
    }

    /**
     * Hashes the same three fields that equals compares, so equal authors always get equal hash
     * codes.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(name, authorState, date);
    }
}
