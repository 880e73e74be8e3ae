package com.alvotia.internal

internal object DefaultSensorList : () -> List<FieldCodec<out FieldDescriptor>> by {
    listOf(
        BaseFieldCodec,
        ImmediateScope,
        CoreFieldCodec,
        ExtraFieldCodec,
        DefaultSpecState,
    )
}
