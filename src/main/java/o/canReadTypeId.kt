package o

interface canReadTypeId: setCompoundDrawables, onLayout
{
    fun AudioAttributesCompatParcelizer(index: Int): addChildrenForExpandedActionView

    interface AudioAttributesCompatParcelizer : _constructError.write
    {
        fun addButton(label: String, activationType: String, activationPageIndex: Int)
    }

    interface read: _constructError.RemoteActionCompatParcelizer
    {
        fun RemoteActionCompatParcelizer(name: String, value: Int)
    }
}
