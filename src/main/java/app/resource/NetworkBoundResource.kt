/*
 * Merges a local LiveData and a network LiveData into one MediatorLiveData stream of Resource
 * values, starting as loading with no data. The first local value goes to shouldFetch. If no fetch
 * is needed, local data is passed on as success. Otherwise local data is passed on as loading
 * until the remote answer arrives. A success body is saved on the disk executor and then reloaded
 * from loadFromDb on the main thread. An empty answer is reloaded directly. An error is reported
 * along with the local data.
 */
package app.resource

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.concurrent.AppExecutors
import service.remote.ApiEmptyResponse
import service.remote.ApiErrorResponse
import service.remote.ApiResponse
import service.remote.ApiSuccessResponse

abstract class NetworkBoundResource<ResultType, RequestType> @MainThread constructor(private val appExecutors: AppExecutors) {

    private val result = MediatorLiveData<Resource<ResultType>>().apply {
        value = Resource.loading(null)
    }


    @WorkerThread
    open fun extractBody(response: ApiSuccessResponse<RequestType>) = response.body

    init {
        val localSource = loadFromDb()
        // The local source is removed after its first value so it only drives the fetch decision;
        // it is then re-added with the observer that fits that choice.
        result.addSource(localSource) { newData ->
            result.removeSource(localSource)

            if (shouldFetch(newData)) {
                addSources(localSource)
            } else {
                result.addSource(localSource) { value ->
                    setResultValue(Resource.success(value))
                }
            }
        }
    }

    private fun addSources(localSource: LiveData<ResultType>) {
        val remoteSource =  createRemoteSource()

        result.addSource(localSource) { newData ->
            setResultValue(Resource.loading(newData))
        }

        // Both sources are detached on the first remote response, so no later loading value can
        // overwrite the final outcome.
        result.addSource(remoteSource) { response ->
            result.removeSource(remoteSource)
            result.removeSource(localSource)

            when (response) {
                is ApiSuccessResponse -> {
                    // saveCallResult runs on diskIO because it is worker-thread work. The new
                    // loadFromDb source is attached back on the main thread, where addSource must
                    // be called.
                    appExecutors.diskIO.execute {
                        saveCallResult(extractBody(response))
                        appExecutors.mainThread.execute {
                            result.addSource(loadFromDb()) { newData ->
                                setResultValue(Resource.success(newData))
                            }
                        }
                    }
                }
                is ApiEmptyResponse -> {
                    appExecutors.mainThread.execute {
                        result.addSource(loadFromDb()) { newData ->
                            setResultValue(Resource.success(newData))
                        }
                    }
                }
                is ApiErrorResponse -> {
                    onFetchFailed()
                    result.addSource(localSource) { newData ->
                        setResultValue(Resource.error(response.code, response.errorMessage, newData))
                    }
                }
            }
        }
    }

    @MainThread
    private fun setResultValue(newValue: Resource<ResultType>) {
        // Values that equals reports as equal are skipped, so observers are not notified twice
        // with the same Resource.
        if (result.value != newValue) {
            result.setValue(newValue)
        }
    }

    open fun onFetchFailed() {}

    fun asLiveData() = result as LiveData<Resource<ResultType>>

    @WorkerThread
    abstract fun saveCallResult(item: RequestType)

    @MainThread
    abstract fun shouldFetch(data: ResultType?): Boolean

    @MainThread
    abstract fun loadFromDb(): LiveData<ResultType>

    @MainThread
    abstract fun createRemoteSource(): LiveData<ApiResponse<RequestType>>
}
