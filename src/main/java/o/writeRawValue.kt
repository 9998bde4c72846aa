/*
 * A BaseAdapter that feeds a spinner from a list of ActivationInfo.Value entries. Both the closed
 * view and the dropdown rows inflate the platform simple spinner layouts on every call and put
 * each entry's text, passed through JsonToken.MediaDescriptionCompat().translate, into text1.
 */
package o

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.prirero.android.models.ActivationInfo

class writeRawValue(private val activity: Activity, val entries: List<ActivationInfo.Value>) : BaseAdapter() {
    override fun getCount(): Int {
        return entries.size
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val li: LayoutInflater = activity.layoutInflater
        val view = li.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false)
        view.findViewById<TextView>(android.R.id.text1).text = JsonToken.MediaDescriptionCompat().translate(entries[position].text)
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val li: LayoutInflater = activity.layoutInflater
        val view = li.inflate(android.R.layout.simple_spinner_item, parent, false)
        view.findViewById<TextView>(android.R.id.text1).text = JsonToken.MediaDescriptionCompat().translate(entries[position].text)
        return view
    }

    override fun getItem(position: Int): Any {
        // Returns the ActivationInfo.Value at position; an index outside 0 until entries.size
        // throws from the list.
        return entries[position]
    }

    override fun getItemId(position: Int): Long {
        // The position doubles as the id, so ids run from 0 to count minus 1.
        return position.toLong()
    }
}
