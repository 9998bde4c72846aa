/*
 * Reads step counts from the Google Fit history for a time range. Callers first check isAvailable
 * and the permission helpers, then request the activity-recognition and fitness permissions with
 * their request codes. subscribe starts recording a data type for the last signed-in account.
 * readData builds an aggregated per-minute request, sums the returned step values while leaving
 * out manually entered points, and reports through a StepReader.Callback. readSteps wraps readData
 * as a suspend function by way of StepCallback.
 */
package o

import android.Manifest.permission
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.Bucket
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.tasks.Task
import java.util.concurrent.TimeUnit
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

object StepManager : StepReader {

    /**
     * True on Android 10 (API 29) and above, where ACTIVITY_RECOGNITION is a runtime permission.
     */
    @JvmStatic
    val isAvailable: Boolean get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    @JvmStatic
    fun hasActivityRecognitionPermission(activity: Activity): Boolean =
        ContextCompat.checkSelfPermission(activity, permission.ACTIVITY_RECOGNITION) ==
                PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun requestActivityRecognitionPermission(activity: Activity) {
        // The request code 1004 comes back in the activity's onRequestPermissionsResult; a result
        // handler must match it.
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(permission.ACTIVITY_RECOGNITION),
            1004
        )
    }

    /**
     * Step-count deltas are added with the builder's default access, and distance deltas with read
     * access only.
     */
    @JvmStatic
    fun buildOptions(): FitnessOptions = FitnessOptions.builder()
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .addDataType(DataType.TYPE_DISTANCE_DELTA, FitnessOptions.ACCESS_READ)
            .build()

    @JvmStatic
    fun hasPermissions(activity: Activity, fitnessOptions: FitnessOptions): Boolean =
        GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(activity), fitnessOptions)

    /**
     * -------------------------------------------------------------------------------------------------------
     *
     * To Call the Google Sign In Request Permission Screen,
     * Must used the GoogleSignIn.getLastSignedInAccount(context)
     *
     * -------------------------------------------------------------------------------------------------------
     */
    @JvmStatic
    fun requestFitnessPermissions(activity: Activity, fitnessOptions: FitnessOptions) {
        // The request code 1003 is returned to the activity's result callback when the permission
        // screen closes.
        GoogleSignIn.requestPermissions(
            activity,
            1003,
            GoogleSignIn.getLastSignedInAccount(activity),
            fitnessOptions
        )
    }

    /**
     *-----------------------------------------------------------------------------------------------------
     *
     *To Subscribe to a data type in the foreground using the RecordingClient.
     *
     *------------------------------------------------------------------------------------------------------
     */
    @JvmStatic
    fun subscribe(
        prireRoActivity: Activity,
        dataType: DataType
    ) {
        // The !! throws NullPointerException when no account is signed in. The subscription
        // outcome is only logged and is never reported to the caller.
        Fitness.getRecordingClient(
            prireRoActivity,
            GoogleSignIn.getLastSignedInAccount(prireRoActivity)!!
        )
            .subscribe(dataType)
            .addOnCompleteListener { task: Task<Void?>? ->
                if (task!!.isSuccessful()) {
                    Timber.i("StepManager - Successfully subscribed to data type: " + dataType.name)
                } else {
                    Timber.e("StepManager - There was a problem subscribing to data type " + dataType.name + ": " + task.exception.toString())
                }
            }
    }

    /**
     * If we have successfully signed in a user and recieved their authorization,
     * we can now attempt to interact withe the Fitness API.
     */
    fun readData(
        context: Context,
        from: Long,
        to: Long,
        callback: StepReader.Callback
    ) {
        val mGoogleSignInAccount = GoogleSignIn.getLastSignedInAccount(context)
        // With no signed-in account, the error goes to the callback and no request is sent.
        if (mGoogleSignInAccount == null) {
            callback.onValueError("GoogleSignInAccount is Null")
            Timber.e("StepManager - GoogleSignIn is Null, did u call StepManager.init()?")
            return
        }
        val readRequest = buildRequest(from, to)
        Fitness.getHistoryClient(context, mGoogleSignInAccount)
            .readData(readRequest)
            .addOnSuccessListener { data ->
                var steps = 0
                val buckets: List<Bucket> = data.buckets
                // Aggregated reads return their data in buckets; the top-level dataSets are used
                // only when there are no buckets.
                if (buckets.isNotEmpty()) {
                    for (bucket in buckets) {
                        for (dataSet in bucket.dataSets) {
                            steps = countSteps(dataSet.dataPoints, steps)
                        }
                    }
                } else if (data.dataSets.size > 0) {
                    for (dataSet in data.dataSets) {
                        steps = countSteps(dataSet.dataPoints, steps)
                    }
                }
                callback.onValueReady(steps)
            }
            .addOnFailureListener {
                // The exception message may be null; StepCallback then substitutes its own text.
                callback.onValueError(it.message)
            }
    }

    @JvmStatic
    suspend fun readSteps(
        from: Long,
        to: Long
    ): Map<String, Any?> = suspendCoroutine {
        // The coroutine stays suspended until StepCallback receives either a count or an error
        // from readData.
        val ctx = writeRaw.RemoteActionCompatParcelizer.read()
        readData(ctx, from, to, StepCallback(it, from, to))
    }

    /**
     * Aggregates the derived "estimated_steps" stream from the Play services package into
     * one-minute buckets. The range is in seconds, so from=0 and to=3600 gives 60 buckets;
     * millisecond values would ask for a far later range.
     */
    private fun buildRequest(from: Long, to: Long): DataReadRequest {
        val rta = DataReadRequest.Builder()
        val source = DataSource.Builder()
            .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .setType(DataSource.TYPE_DERIVED)
            .setStreamName("estimated_steps")
            .setAppPackageName("com.google.android.gms")
            .build()
        return rta.aggregate(source, DataType.AGGREGATE_STEP_COUNT_DELTA)
            .bucketByTime(1, TimeUnit.MINUTES)
            .setTimeRange(from, to, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Adds every field's int value of each point whose original stream is not "user_input". For
     * example, before=10 with points of 5 (user_input) and 7 gives 17.
     */
    private fun countSteps(dataPoints: List<DataPoint>, before: Int): Int {
        var steps = before
        for (dataPoint in dataPoints) {
            if (dataPoint.originalDataSource.streamName != "user_input") {
                for (field in dataPoint.dataType.fields) {
                    steps += dataPoint.getValue(field).asInt()
                }
            }
        }
        return steps
    }

}
