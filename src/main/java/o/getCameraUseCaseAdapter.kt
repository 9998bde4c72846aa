package o

/** A row child's parent data, as SurfaceConfig$ConfigSize leaves it: its weight and whether it fills its share. */
class getCameraUseCaseAdapter(@JvmField var read: Float = 0f, @JvmField var write: Boolean = true)
