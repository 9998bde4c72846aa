/*
 * Wraps the annotation editor fragment kept in a FragmentManager under the tag
 * PSPDFKit.AnnotationEditor. The static factories either reuse an editor already there or build
 * one by reflection, then bind it to the PdfFragment and edit listener. They return null when no
 * editor applies or the fragment has no document. Building the wrapper registers a forContentNulls
 * callback with the editor.
 */
package o;

import androidx.fragment.app.FragmentManager;

import com.pspdfkit.annotations.AnnotationType;
import com.pspdfkit.internal.a1;
import com.pspdfkit.internal.eh;
import com.pspdfkit.internal.ik;
import com.pspdfkit.internal.kk;
import com.pspdfkit.internal.sh;
import com.pspdfkit.internal.uf;
import com.pspdfkit.ui.PdfFragment;

public class JsonSetter$Value {
   public DismissListener dismissListener;
   public a1 editor;
   public final FragmentManager fragmentManager;

   private JsonSetter$Value(a1 editor, FragmentManager fragmentManager) {
      this.editor = editor;
      this.fragmentManager = fragmentManager;
      // Runs on every construction, so an editor returned by either factory already has this
      // callback attached.
      editor.a(new forContentNulls(this));
   }

   public static JsonSetter$Value attachExistingEditor(PdfFragment fragment, sh listener) {
      ik.a(listener, "onEditRecordedListener");
      // Returns null when the fragment has no manager, no editor is tagged there, or no document
      // is loaded.
      if (fragment.getFragmentManager() != null) {
         a1 existing = (a1)fragment.requireFragmentManager().findFragmentByTag("PSPDFKit.AnnotationEditor");
         if (existing != null && fragment.getDocument() != null) {
            existing.a(fragment, listener);
            return new JsonSetter$Value(existing, fragment.requireFragmentManager());
         }
      }

      return null;
   }

   private static a1 getOrCreateEditor(Class<? extends a1> editorClass, FragmentManager manager) {
      a1 existing = (a1)manager.findFragmentByTag("PSPDFKit.AnnotationEditor");
      a1 result = existing;
      if (existing == null) {
         try {
            // Needs a public no-argument constructor. Any reflection failure becomes an
            // IllegalStateException.
            result = (a1)editorClass.getDeclaredConstructor().newInstance();
         } catch (Exception e) {
            throw new IllegalStateException("Could not instantiate annotation editor fragment. Fragment requires a public empty constructor!", e);
         }
      }

      return result;
   }

   public static JsonSetter$Value showEditor(isRecyclable annotation, PdfFragment fragment, sh listener) {
      ik.a(annotation, "annotation");
      ik.a(fragment, "fragment");
      ik.a(listener, "onEditRecordedListener");
      a1 editor;
      if (annotation.MediaBrowserCompat$ItemReceiver.hasInstantComments()) {
         editor = getOrCreateEditor(eh.class, fragment.requireFragmentManager());
      } else {
         editor = null;
      }

      // Because && binds tighter than ||, the configuration check applies only to FREETEXT. kk.n
      // or a NOTE type selects the eh editor on its own.
      if (kk.n(annotation)
            || annotation.MediaBrowserCompat$ItemReceiver() == AnnotationType.NOTE
            || annotation.MediaBrowserCompat$ItemReceiver() == AnnotationType.FREETEXT
               && uf.j().b(fragment.getConfiguration())) {
         editor = getOrCreateEditor(eh.class, fragment.requireFragmentManager());
      }

      // Yields null when no rule chose an editor or no document is loaded. The listener and
      // annotation are bound only after the wrapper exists.
      if (editor != null && fragment.getDocument() != null) {
         JsonSetter$Value value = new JsonSetter$Value(editor, fragment.requireFragmentManager());
         editor.b(fragment, listener);
         editor.a(annotation);
         return value;
      } else {
         return null;
      }
   }

   public interface DismissListener {
      void onAnnotationEditorDismissed(JsonSetter$Value value, boolean dismissed);
   }
}
